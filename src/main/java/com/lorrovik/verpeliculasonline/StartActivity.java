/*
 * Main menu screen. It shows a native ad, attaches a click listener to each of its four buttons,
 * and answers a back press with a rating dialog. As an interstitial ad listener, it closes the
 * loading dialog when an ad loads or fails, and opens ListActivity once an ad fails or is
 * dismissed.
 */
package com.lorrovik.verpeliculasonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.AboutClickListener;
import app.guide.screen.ExitClickListener;
import app.screen.StartGuidesClickListener;
import app.screen.ShareClickListener;
import app.screen.StartDialogClickListener;
import app.ads.AdNetworkHelper;
import app.ads.InterstitialAdListener2;
import app.rating.LoadingDialog;
import app.rating.RatingDialog;

public class StartActivity extends AppCompatActivity implements InterstitialAdListener2 {

    public LoadingDialog loadingDialog;

    @Override
    public void onAdFailed() {
        // A failed ad never reaches onAdLoaded, so this path must close the dialog itself before
        // moving on.
        loadingDialog.dialog.dismiss();

        startActivity(new Intent(StartActivity.this, ListActivity.class));

    }

    @Override
    public void onAdDismissed() {
        // The dialog is not touched here, because a dismissed ad will normally have loaded first,
        // and onAdLoaded already closed it.
        startActivity(new Intent(StartActivity.this, ListActivity.class));

    }

    @Override
    public void onAdLoaded() {
        loadingDialog.dialog.dismiss();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never closes this screen directly. Leaving
        // depends on what ExitClickListener does inside the rating dialog.
        new RatingDialog(this, new ExitClickListener(this)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must be created before any button can trigger an ad, since the ad callbacks dereference
        // loadingDialog.dialog.
        loadingDialog = new LoadingDialog(this);
        Button startDialogButton = findViewById(R.id.start_button);
        Button aboutButton = findViewById(R.id.about);
        Button shareButton = findViewById(R.id.share);
        Button rateButton = findViewById(R.id.rate);
        LinearLayout adContainerView = findViewById(R.id.banner_container);
        // The native ad fills the container with id banner_container.
        AdNetworkHelper.showNativeAd(this, adContainerView);
        startDialogButton.setOnClickListener(new StartDialogClickListener(this));
        aboutButton.setOnClickListener(new AboutClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        rateButton.setOnClickListener(new StartGuidesClickListener(this));
    }

}
