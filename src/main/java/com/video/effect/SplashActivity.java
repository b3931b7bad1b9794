/*
 * Sets up the app at launch. It starts the ad SDK, records the screen size and the shared typeface
 * in the AppConfig singleton that later screens read, and starts several ad loads. If a network is
 * reachable, it starts ConfigLoadTask with this activity as the listener. Success starts a promo
 * image download, opens LaunchActivity and closes the splash. A failed load, or no network after a
 * 1.5-second wait, shows a dialog whose only button closes the app's splash screen.
 */
package com.video.effect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;

import app.task.ConfigLoadTask;
import app.task.ImageDownloadTask;

import app.ui.binding.SplashBinding;

import com.garnobex.photo.animated.video.effect.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends AppCompatActivity implements ConfigLoadTask.ConfigListener {

    SplashBinding binding;
    AppConfig settings = AppConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A failure to start the ad SDK is only logged, so the splash still goes on to load the
        // config.
        try {
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
            StartAppAd.disableAutoInterstitial();
            StartAppAd.disableSplash();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Later screens, such as ProcessingActivity, scale their layouts from these pixel sizes,
        // so they must be set before any of those screens open.
        settings.screenHeight = displaymetrics.heightPixels;
        settings.screenWidth = displaymetrics.widthPixels;

        settings.typeface = Typeface.createFromAsset(getAssets(), "micross.ttf");

        AdManager.getInstance().loadFacebookInterstitial(this);
        AdManager.getInstance().loadAdMobInterstitial(this);
        AdManager.getInstance().startCooldown();
        AdManager.getInstance().scheduleNativeRefresh(this);
        AdManager.getInstance().loadNativeAd(this);


        // The logo is 200 px square on a 1280-pixel-high screen and scales with height, for
        // example 300 px at 1920.
        int size = 200 * settings.screenHeight / 1280;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        binding.logo.setLayoutParams(params);

        if (settings.isNetworkConnected(this)) {
            new ConfigLoadTask(this, this).execute();
        } else {
            // Waits 1.5 seconds with no per-tick work before showing the no-connection dialog, so
            // the splash is visible first.
            new CountDownTimer(1500, 100) {
                public void onFinish() {
                    showNoInternetDialog();
                }

                public void onTick(long millisUntilFinished) {
                    // not in use
                }
            }.start();
        }
    }

    private void showNoInternetDialog() {
        // The timer or the config load may end after the user has closed this screen; its window
        // is gone then, and showing a dialog on it would crash.
        if (isFinishing() || isDestroyed()) return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The dialog can't be dismissed by Back or by tapping outside, so OK is the only way out,
        // and it closes this screen.
        alertDialog.setCancelable(false);
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setTitle("No Internet Connection");
        alertDialog.setMessage("Please check your internet connection and try again");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        });
        alertDialog.create().show();
    }

    @Override
    public void onConfigLoaded(String fetchID) {
        // The promo image download is started and not waited for; the app moves to LaunchActivity
        // at once.
        new ImageDownloadTask(this, settings.promoImages).execute();
        startActivity(new Intent(getApplicationContext(), LaunchActivity.class));
        // Closing the splash keeps Back on the next screen from returning here.
        finish();
    }

    @Override
    public void onConfigFailed() {
        showNoInternetDialog();
    }
}
