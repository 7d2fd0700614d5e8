/*
 * Shows one guide: the title and body arrive as the GUIDE_NAME and GUIDE_TEXT intent extras, which
 * ListActivity sets before starting this screen, and a banner ad is requested into the banner
 * container.
 */
package com.lorrovik.verpeliculasonline;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdNetworkHelper;

public class DetailsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_details);
        // A missing extra gives null here, and setText then shows empty text instead of failing.
        String guideName = getIntent().getStringExtra("GUIDE_NAME");
        String guideText = getIntent().getStringExtra("GUIDE_TEXT");

        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdNetworkHelper.showBannerAd(this, bannerContainer);

        title.setText(guideName);
        content.setText(guideText);
    }
}
