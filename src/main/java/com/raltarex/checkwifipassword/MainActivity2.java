/*
 * Runs the main screen. On creation it starts StartApp, requests a Facebook interstitial, loads an
 * Appnext interstitial and a full-screen video, and opens a banner dialog that shows a web page.
 * As in the other screens, the Facebook ad shows once it loads and the Appnext interstitial is
 * shown if it fails. The image buttons go back to Intro, start a new Facebook request, play the
 * video or reopen the banner, send the user to the home screen, or open the app's store page. The
 * banner field always points to the most recently built dialog, and onDestroy dismisses it.
 */
package com.raltarex.checkwifipassword;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gappshot.ads.GappShot;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity2 extends AppCompatActivity implements InterstitialAdListener {

public WebView Wv;
   private InterstitialAd interstitialAd;
    private Dialog banner;

    final Context context = this;

    private StartAppAd startAppAd = new StartAppAd(this);
    private Interstitial interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_INTERSTITIAL_PLACEMENT_ID");
    /**
     * Loaded in onCreate and shown from the video button only once isAdLoaded reports it ready.
     */
    FullScreenVideo fullscreen_ad = new FullScreenVideo(this, "YOUR_APPNEXT_VIDEO_PLACEMENT_ID");
    Context c = this;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main_activity2);
        // The first Facebook request. This activity is its listener, so onAdLoaded shows it as
        // soon as it loads.
        loadInterstitialAd();

        interstitial_Ad.loadAd();

        fullscreen_ad.loadAd();


        // Opens the banner dialog on every create and sets the banner field, which onDestroy
        // depends on.
        ratebanner();


        ImageView patras = findViewById(R.id.imagePatras);
        assert patras != null;
        patras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity2.this , Intro.class);
                MainActivity2.this.startActivity(myIntent);
                // Besides opening Intro, this starts a new Facebook request, whose ad shows
                // whenever it finishes loading.
                loadInterstitialAd();
                MainActivity2.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });

        ImageView logo = findViewById(R.id.imageGoogle);
        assert logo != null;
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadInterstitialAd();

            }
        });


        ImageView videoAd = findViewById(R.id.videoAd);
        assert videoAd != null;
        videoAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The video is shown only when it has loaded. Otherwise a new banner dialog opens,
                // and the banner field then refers to it instead of any earlier one.
                if (fullscreen_ad.isAdLoaded()){
                    fullscreen_ad.showAd();
                }else{
                    ratebanner();
                }

            }
        });

        ImageView tanca = findViewById(R.id.imageClose);
        assert tanca != null;
        tanca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_MAIN with CATEGORY_HOME opens the launcher. The activity is sent to the
                // background without being finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                MainActivity2.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });

        ImageView votala = findViewById(R.id.imageView5);
        assert votala != null;
        votala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.raltarex.checkwifipassword")));
                    MainActivity2.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } catch (ActivityNotFoundException e) {
                    // No app store is installed, so the tap does nothing.
                }

            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity2, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These lifecycle overrides only pass through to super.
     */
    @Override
    public void onResume() {


        super.onResume();


    }


    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // ratebanner runs in onCreate, so banner is non-null here. Dismissing it stops the dialog
        // window from outliving the activity.
        banner.dismiss();
        interstitialAd.destroy();
        super.onDestroy();
    }



    public void ratebanner() {
        final Dialog dialog = new Dialog(c);
        banner = dialog;
        // Window features must be requested before setContentView, so this call has to come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.banner);

        ImageView bannerImage = dialog.findViewById(R.id.imageView);

        WebView web = dialog.findViewById(R.id.diabanner3);

        // The WebView fetches its remote page again each time a dialog is built.
        web.loadUrl("http://www.banner-host.example/banner.html");



        // Tapping the image opens the GappShot list and closes this dialog.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                GappShot.showList();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void loadInterstitialAd() {
        // Destroys the previous request before replacing it, so only the newest one can call back
        // into this activity.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

        ((InterstitialAd) ad).show();

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Falls back to the Appnext interstitial loaded in onCreate.
        interstitial_Ad.showAd();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }


}
