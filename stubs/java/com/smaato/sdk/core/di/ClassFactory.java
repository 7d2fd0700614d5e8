// Stand-in for the Smaato SDK's DI factory interface.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(DiConstructor constructor);
}
