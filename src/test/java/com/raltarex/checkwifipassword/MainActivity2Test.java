/*
 * Robolectric tests for MainActivity2, each on a fresh activity built with setup(). Opening the
 * screen must load a Facebook interstitial and show a dialog with no title whose WebView loads a
 * banner page. The tests then tap views and check the started intents, the slide transition, the
 * dialog and the order of ad calls under each SDK tag, using the helpers from EnableWifiTest.
 */
package com.raltarex.checkwifipassword;

import static com.raltarex.checkwifipassword.EnableWifiTest.assertSlides;
import static com.raltarex.checkwifipassword.EnableWifiTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.facebook.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    private final MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();

    @Test
    public void openingLoadsAdsAndOpensTheRatingBanner() {
        assertEquals(List.of("setAdListener", "loadAd"), logs("Facebook"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        WebView web = dialog.findViewById(R.id.diabanner3);
        assertEquals("http://www.banner-host.example/banner.html", shadowOf(web).getLastLoadedUrl());
        // Tapping the dialog's image must both open the GappShot list and dismiss the dialog.
        dialog.findViewById(R.id.imageView).performClick();
        assertEquals(List.of("showList"), logs("GappShot"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imagePatrasStartsIntroRequestsFacebookAndSlides() {
        a.findViewById(R.id.imagePatras).performClick();
        assertEquals(Intro.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // destroy comes before the second setAdListener and loadAd, so the old ad is released
        // before a new one is requested.
        assertEquals(List.of("setAdListener", "loadAd", "destroy", "setAdListener", "loadAd"), logs("Facebook"));
        assertSlides(shadowOf(a));
    }

    @Test
    public void imageGoogleRequestsFacebookAgain() {
        a.findViewById(R.id.imageGoogle).performClick();
        assertEquals(List.of("setAdListener", "loadAd", "destroy", "setAdListener", "loadAd"), logs("Facebook"));
    }

    @Test
    public void videoAdWithNoVideoLoadedOpensTheRatingBannerAgain() {
        Dialog first = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.videoAd).performClick();
        // Both AppNext classes log under the same tag, so the two loadAd lines can't be told
        // apart. showAd comes from the failed Facebook load at startup, and isAdLoaded comes from
        // the tap. That call returns false, so the dialog opens again.
        assertEquals(List.of("loadAd", "loadAd", "showAd", "isAdLoaded"), logs("AppNext"));
        // The dialog showing now must be a new object, not the first dialog shown again.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void imageCloseGoesHomeWithoutFinishing() {
        a.findViewById(R.id.imageClose).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // assertEquals on the whole flag value means NEW_TASK must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertFalse(a.isFinishing());
    }

    @Test
    public void imageView5OpensTheMarketPageAndSlides() {
        a.findViewById(R.id.imageView5).performClick();
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.raltarex.checkwifipassword", market.getDataString());
        assertSlides(shadowOf(a));
    }

    @Test
    public void settingsItemIsConsumed() {
        // PopupMenu is only a way to get a real Menu to inflate into, and it is never shown.
        Menu menu = new PopupMenu(a, a.findViewById(R.id.imageClose)).getMenu();
        assertTrue(a.onCreateOptionsMenu(menu));
        assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void facebookLoadShowsItAndFacebookErrorShowsAppNext() {
        a.onAdLoaded(new InterstitialAd(a, "x"));
        assertEquals(List.of("setAdListener", "loadAd", "show"), logs("Facebook"));
        // The failed Facebook load came back while the screen opened.
        assertEquals(List.of("loadAd", "loadAd", "showAd"), logs("AppNext"));
    }
}
