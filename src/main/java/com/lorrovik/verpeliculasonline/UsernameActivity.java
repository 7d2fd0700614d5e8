/*
 * Username entry screen. It shows a native ad and hands the input field to UsernameSubmitListener
 * on the Next button. Its interstitial callbacks close the loading dialog when an ad loads or
 * fails, and open StartActivity once an ad fails or is dismissed.
 */
package com.lorrovik.verpeliculasonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.UsernameSubmitListener;
import app.ads.AdNetworkHelper;
import app.ads.InterstitialAdListener2;
import app.rating.LoadingDialog;

public class UsernameActivity extends AppCompatActivity implements InterstitialAdListener2 {

    public LoadingDialog loadingDialog;

    @Override
    public void onAdFailed() {
        // Failure skips onAdLoaded, so the dialog is closed here before StartActivity opens.
        loadingDialog.dialog.dismiss();
        startActivity(new Intent(UsernameActivity.this, StartActivity.class));

    }

    @Override
    public void onAdDismissed() {
        // The dialog is left alone here, since onAdLoaded has already closed it for any ad that
        // was shown.
        startActivity(new Intent(UsernameActivity.this, StartActivity.class));

    }

    @Override
    public void onAdLoaded() {
        loadingDialog.dialog.dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username);
        // Must exist before the submit listener can start an ad, because the callbacks use
        // loadingDialog.dialog.
        loadingDialog = new LoadingDialog(this);
        LinearLayout adContainerView = findViewById(R.id.banner_container);
        AdNetworkHelper.showNativeAd(this, adContainerView);

        // find views
        EditText usernameInput = findViewById(R.id.usernameInput);
        // The submit listener receives the EditText view itself rather than a snapshot of its
        // text, which is empty when this runs.
        Button nextButton = findViewById(R.id.next);

        // add listeners
        nextButton.setOnClickListener(new UsernameSubmitListener(this, usernameInput));

    }

}
