/*
 * Shows a screen that turns Wi-Fi on when the user taps the enable layout and then, after a fixed
 * three-second spinner, swaps the disabled-state views for the enabled-state ones. Tapping the
 * enabled layout opens MainActivity, and another view shows an interstitial through MyAds. The
 * activity is also the listener for its own interstitial: a loaded ad is shown at once, a failed
 * load falls back to a StartApp ad, and onDestroy releases it. The Wi-Fi and connectivity managers
 * are fetched once in onCreate and shared with the click handlers.
 */
package com.raltarex.checkwifipassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.ferran.myadslib.volley.MyAds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class EnableWifi extends AppCompatActivity implements InterstitialAdListener {
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Both fields refer to this activity; c is the one passed to the StartApp fallback in onError.
     */
    Context c = this;
    final Context context = this;
    private WifiManager manager ;
    private ConnectivityManager cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView further down, or Android throws
        // when the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", true);
        // Turns off the StartApp splash ad for this screen.
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_enable_wifi);

        MyAds.Load(this);
        cm = (ConnectivityManager) this.context.getSystemService(CONNECTIVITY_SERVICE);
        // Fetched from the application context rather than the activity, and kept in a field so
        // the click handler can reach it.
        manager
             = (WifiManager)this.context.getApplicationContext().getSystemService(WIFI_SERVICE);
        final ImageView disabledWifi = findViewById(R.id.WifiDis);
        final ImageView enabledWifi = findViewById(R.id.WifiEn);
        final LinearLayout disabledWifiText = findViewById(R.id.enableLayout);
        final LinearLayout enabledWifiText = findViewById(R.id.wifionLayout);
        findViewById(R.id.enableLayout )
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Wi-Fi is only switched on when it is off, but the spinner and the view
                        // swap below run in both cases.
                        if (!manager.isWifiEnabled()){
                            manager.setWifiEnabled(true);
                        }
                                final ProgressDialog dialog = new ProgressDialog(EnableWifi.this);
                                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                dialog.setMessage("Enabling.. wait");
                                dialog.setIndeterminate(true);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                // The Handler is created on the main thread, so the delayed swap
                                // runs on the UI thread; the 3000 ms wait is fixed and does not
                                // check whether Wi-Fi actually came up.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                     @Override public void run(){
                                         disabledWifi.setVisibility(View.GONE);
                                       enabledWifi.setVisibility(View.VISIBLE);
                                         disabledWifiText.setVisibility(View.GONE);
                                         enabledWifiText.setVisibility(View.VISIBLE);
                                         dialog.dismiss();
                                     }
                                }, 3000);


                    }
                });


         findViewById(R.id.wifionLayout )
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts a new MainActivity, and the transition override must follow
                        // startActivity to take effect.
                        final Intent intent = new Intent(EnableWifi.this, MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                });

        findViewById(R.id.publiFree2 )
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyAds.ShowInterstitial(EnableWifi.this);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                });
    }

    /**
     * Any earlier ad is destroyed before a new one is made, so only one is held; registering this
     * activity as listener routes the callbacks below.
     */
    private void loadInterstitialAd() {
        // Instantiate the interstitial ad and load a new ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A successful load leads straight to display, so loading the ad means showing it.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // When the interstitial fails, a StartApp ad is shown in its place.
        StartAppAd.showAd(c);
    }

    @Override
    protected void onDestroy() {
        // The ad exists only after loadInterstitialAd has run, hence the null check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The remaining callbacks are required by InterstitialAdListener and are left empty.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
