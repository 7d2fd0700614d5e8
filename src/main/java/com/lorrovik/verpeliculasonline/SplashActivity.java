/*
 * Splash screen that goes full screen, checks the package name, animates the logo and starts
 * AdsConfigLoader on a background thread with the launch time. The logo fades in with
 * appear_animation, and when that ends a PulseAnimationRunnable is posted 200 ms later on the main
 * looper. If the package name differs from com.lorrovik.verpeliculasonline, onCreate throws a
 * RuntimeException after the layout is set.
 */
package com.lorrovik.verpeliculasonline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.AdsConfigLoader;
import app.screen.PulseAnimationRunnable;
import e.l.f3;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        f3.r logLevel = f3.r.VERBOSE;
        f3.r visualLogLevel = f3.r.NONE;
        f3.g_4 = logLevel;
        f3.f = visualLogLevel;
        f3.A(this);
        f3.P("YOUR_ONESIGNAL_APP_ID");

        View decorView = getWindow().getDecorView();
        // These flags hide the status and navigation bars, and the layout is drawn behind them
        // with stable insets, so content does not jump when the bars show.
        int uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        setContentView(R.layout.activity_splash);
        String packageName = getPackageName();
        if (!packageName.equals("com.lorrovik.verpeliculasonline")) {
            throw new RuntimeException("exception.");
        }

        // Taken before the animation and the loader start, so AdsConfigLoader gets the moment
        // setup began here.
        long startTime = System.currentTimeMillis();

        ImageView imageView = findViewById(R.id.logo);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.appear_animation);
        imageView.setAnimation(fadeInAnimation);
        imageView.startAnimation(fadeInAnimation);

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The main-looper Handler keeps the pulse on the UI thread, and the 200 ms delay
                // leaves a short pause after the fade-in.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new PulseAnimationRunnable(imageView), 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // A plain thread lets config loading run alongside the animation without blocking
        // onCreate.
        new Thread(new AdsConfigLoader(this, startTime)).start();

    }
}
