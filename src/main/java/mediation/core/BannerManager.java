package mediation.core;

import android.app.Activity;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import mediation.core.config.AdSizes;
import mediation.core.listeners.AdCallback;
import mediation.core.model.BannerSize;
import mediation.core.ui.BannerPopupFactory;
import mediation.core.util.DisplayUtil;

/**
 * Banners shown in their own windows, one per tag: the banner and its popup window.
 */
public class BannerManager {

    /**
     * Static and shared by all activities. A tag has at most one banner, and each banner at most
     * one window.
     */
    public static Map<String, BannerInstance> banners = new HashMap<>();
    public static Map<BannerInstance, PopupWindow> popupWindows = new HashMap<>();

    /**
     * Replaces any banner of the tag with a new one in a hidden window, then loads it.
     */
    public static void loadBanner(Activity activity, String tag, BannerSize size, AdCallback callback) {
        // Drops the tag's old banner and dismisses its window first, so the new entries never sit
        // beside a stale window.
        destroyBanner(activity, tag);
        BannerInstance banner = new BannerInstance(activity);
        float density = DisplayUtil.getDensity(activity);
        // A width of 0 or less spans the screen
        int width = size.width > 0 ? (int) (size.width * density) : DisplayUtil.getScreenWidth(activity);
        // Converts dips to pixels: standard 320x50 at density 2 gives 640x100. Full (-1x60) gives
        // the screen width in pixels by 120.
        PopupWindow popupWindow = BannerPopupFactory.createPopupWindow(activity, banner, width, (int) (size.height * density));
        // Registered before the load, so the banner and window stay registered even if the load is
        // refused at once.
        banners.put(tag, banner);
        popupWindows.put(banner, popupWindow);
        banner.loadAd(activity, tag, size, callback);
    }

    public static void destroyBanner(Activity activity, String tag) {
        BannerInstance banner = banners.remove(tag);
        if (banner == null) {
            return;
        }
        PopupWindow popupWindow = popupWindows.remove(banner);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        banner.destroy(activity);
    }

    /**
     * The size as text, "name:WIDTHxHEIGHT"; parseSize reads it back.
     */
    public static String sizeKey(BannerSize size) {
        return String.format(Locale.ENGLISH, "%s:%dx%d", size.name, size.width, size.height);
    }

    /**
     * A named size gives the shared size of that name; any other key gives a custom size.
     */
    public static BannerSize parseSize(String key) {
        // "full:-1x60" splits into full, -1 and 60. A name must contain neither ':' nor 'x', and a
        // key with fewer parts or non-numbers throws.
        String[] parts = key.split("[:x]");
        int width = Integer.parseInt(parts[1]);
        int height = Integer.parseInt(parts[2]);
        BannerSize size = AdSizes.fromName(parts[0]);
        return size != null && size.width == width && size.height == height ? size : AdSizes.customSize(width, height);
    }
}
