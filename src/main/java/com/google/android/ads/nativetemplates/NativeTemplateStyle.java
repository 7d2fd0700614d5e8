package com.google.android.ads.nativetemplates;

/**
 * Style applied to a TemplateView; a new one keeps the template's defaults.
 */
public class NativeTemplateStyle {
}
