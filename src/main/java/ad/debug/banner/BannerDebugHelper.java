/*
 * Builds a debug banner view, wraps it in a popup window sized in pixels, records both in the maps
 * inherited from BannerManager (banner by test tag, popup by banner view), and then starts loading
 * an ad from the given adapter into that view.
 */
package ad.debug.banner;

import android.app.Activity;
import android.widget.PopupWindow;

import com.tapdaq.sdk.debug.TDBannerAdViewDebugger;

import mediation.core.BannerManager;
import mediation.core.model.BannerSize;
import mediation.core.listeners.AdCallback;
import mediation.core.model.AdConfig2;
import mediation.core.util.DisplayUtil;
import mediation.core.ui.BannerPopupFactory;

public class BannerDebugHelper extends BannerManager {

    public static final int ZERO_VALUE = 0;

    public static void showBanner(Activity activity, String testTag, BannerSize size, AdConfig2 adUnit, AdCallback listener) {
        TDBannerAdViewDebugger tapdaqBannerView = new TDBannerAdViewDebugger(activity);
        float density = DisplayUtil.getDensity(activity);

        // Scale the banner size by the screen density
        int width = (int) (size.width * density);
        // For example, a 320 by 50 size at density 2.75 gives 880 by 137, since the int cast drops
        // the fraction.
        int height = (int) (size.height * density);

        PopupWindow popupWindow = BannerPopupFactory.createPopupWindow(activity, tapdaqBannerView, width, height);
        banners.put(testTag, tapdaqBannerView);
        popupWindows.put(tapdaqBannerView, popupWindow);

        // Loading starts only once the view is already registered and has its popup.
        tapdaqBannerView.loadAdFromAdapter(activity, testTag, size, adUnit, listener);
    }

}
