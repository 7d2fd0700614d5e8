package app.ads;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.applovin.mediation.MaxError;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorrovik.verpeliculasonline.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The banner and native listeners log their SDK's failures under "AdsUtils" and nothing else; an
 * AdMob native ad shows in the template view that the layout places in the container.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerListenersTest {
    private static List<String> adsUtilsLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsUtils")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void amazonListenersLogLoadFailures() {
        AdLayout ad = new AdLayout(RuntimeEnvironment.getApplication(), AdSize.SIZE_320x50);
        new AmazonBannerListener().onAdLoaded(ad, null);
        new AmazonBannerListener().onAdFailedToLoad(ad, new AdError("No ad to show."));
        new AmazonNativeListener().onAdFailedToLoad(ad, new AdError("No ad to show."));
        assertEquals(Arrays.asList("Amazon Banner failed to load: No ad to show.",
                "Amazon Native failed to load: No ad to show."), adsUtilsLog());
    }

    @Test
    public void appLovinListenersLogLoadAndDisplayFailures() {
        new AppLovinBannerListener().onAdLoaded(null);
        new AppLovinBannerListener().onAdLoadFailed("unit", new MaxError(204, "No Fill"));
        new AppLovinNativeListener().onAdDisplayFailed(null, new MaxError(-1, "Broken"));
        assertEquals(Arrays.asList("Applovin Banner failed to load: No Fill",
                "Applovin Native failed to display: Broken"), adsUtilsLog());
    }

    @Test
    public void moPubListenersLogLoadFailures() {
        MoPubView view = new MoPubView(RuntimeEnvironment.getApplication());
        new MoPubBannerListener().onBannerLoaded(view);
        new MoPubBannerListener().onBannerFailed(view, MoPubErrorCode.NO_FILL);
        new MoPubRectangleListener().onBannerFailed(view, MoPubErrorCode.NO_FILL);
        assertEquals(Arrays.asList("MoPub Banner failed to load: NO_FILL",
                "MoPub Rectangle failed to load: NO_FILL"), adsUtilsLog());
    }

    @Test
    public void admobNativeAdFillsTheLayoutsTemplateView() {
        View screen = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_main, null);
        LinearLayout container = screen.findViewById(R.id.banner_container);
        NativeAd nativeAd = new NativeAd() {
        };
        new AdMobNativeListener(container).onNativeAdLoaded(nativeAd);
        TemplateView template = container.findViewById(R.id.native_view);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(nativeAd, template.nativeAd);
    }
}
