/*
 * Shows an info screen with ads and navigation. When it is created, it starts StartApp, loads an
 * Appnext interstitial and requests a Facebook interstitial. The Facebook ad shows itself as soon
 * as it loads, and if it fails the Appnext one is shown instead. Image taps open Intro or
 * MainActivity, start a new Facebook request, or open the GappShot list. Back shows a GappShot
 * interstitial.
 */
package com.raltarex.checkwifipassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gappshot.ads.GappShot;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Info extends AppCompatActivity implements InterstitialAdListener {



    StartAppAd startAppAd = new StartAppAd(this);
   /**
    * Loaded in onCreate and shown only from onError, as the fallback when the Facebook request
    * fails.
    */
   private Interstitial interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_INTERSTITIAL_PLACEMENT_ID");



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_info);

        // Loaded before the Facebook request starts, so it has time to be ready if that request
        // fails.
        interstitial_Ad.loadAd();

        // The first Facebook request. onAdLoaded shows it without any tap from the user.
        loadInterstitialAd();


        ImageView patras3 = findViewById(R.id.patras3);
        assert patras3 != null;
        patras3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Info.this , Intro.class);
                Info.this.startActivity(myIntent);
                // Called right after startActivity, so the slide animation applies to this
                // transition.
                Info.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });

        ImageView logo = findViewById(R.id.imageGoogle3);
        assert logo != null;
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap builds a new request and destroys the old one, so the ad appears again
                // once loading finishes.
                loadInterstitialAd();

            }
        });

        ImageView palante3 = findViewById(R.id.palante3);
        assert palante3 != null;
        palante3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Info.this , MainActivity.class);
                Info.this.startActivity(myIntent);
                Info.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        LinearLayout publifree = findViewById(R.id.publiFree);
        assert publifree != null;
        publifree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GappShot.showList();
                Info.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The GappShot interstitial is requested before super finishes the activity.
        GappShot.showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // loadInterstitialAd runs in onCreate and always assigns this field, so it is non-null
        // here.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Holds the latest Facebook request and is null until the first load.
     */
    private InterstitialAd interstitialAd;

    /**
     * A new InterstitialAd is built on every call, so the field always holds the latest request,
     * with this activity as its listener. The previous request is destroyed.
     */
    private void loadInterstitialAd() {
    if (interstitialAd != null) interstitialAd.destroy();
    interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
    // Set a listener to get notified on changes or when the user interact with the ad.
    interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
}

    /**
     * The cast holds because this listener is set only on InterstitialAd objects in this class.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        // This shows the ad that has loaded.
        ((InterstitialAd) ad).show();

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        // Falls back to the Appnext interstitial loaded in onCreate.
        interstitial_Ad.showAd();
    }

    /**
     * Clicks, impressions, display and dismissal need no action, so these callbacks are empty.
     */
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

    }
}
