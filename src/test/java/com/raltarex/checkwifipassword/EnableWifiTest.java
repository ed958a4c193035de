/*
 * Robolectric tests that build EnableWifi with setup(), tap its views and read the results from
 * shadows: window flags, the progress dialog, view visibility as the main looper clock advances,
 * the started intent, the slide transition and the calls each ad SDK logs under its own tag. logs
 * and assertSlides are static so that InfoTest and MainActivity2Test can import and reuse them.
 * The exact-list log checks rely on Robolectric clearing ShadowLog between tests.
 */
package com.raltarex.checkwifipassword;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EnableWifiTest {

    /** The messages that the ad stand-ins logged under one tag. */
    static List<String> logs(String tag) {
        // Keeps the order in which lines were logged, so callers can assert call order as well as
        // presence.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static void assertSlides(ShadowActivity activity) {
        // Checking both ids makes a screen that sets only one of the two slide animations fail.
        assertEquals(R.anim.slide_in_left, activity.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, activity.getPendingTransitionExitAnimationResourceId());
    }

    /**
     * Robolectric's WifiManager shadow keeps the enabled flag in memory, so a test can set it
     * before the tap and read it afterwards.
     */
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.WIFI_SERVICE);

    @Test
    public void opensFullScreenWithoutTitleAndStartsTheAds() {
        EnableWifi a = Robolectric.buildActivity(EnableWifi.class).setup().get();
        assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(shadowOf(a.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertEquals(List.of("init", "disableSplash"), logs("StartApp"));
        assertEquals(List.of("Load"), logs("MyAds"));
    }

    private EnableWifi tapEnable() {
        EnableWifi a = Robolectric.buildActivity(EnableWifi.class).setup().get();
        a.findViewById(R.id.enableLayout).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Enabling.. wait", shadowOf(dialog).getMessage());
        // Advancing 2999 ms and then 1 ms pins the swap to exactly 3000 ms after the tap: a
        // shorter delay fails the check just below, and a longer one fails the checks after the
        // next step.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(View.VISIBLE, a.findViewById(R.id.WifiDis).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, a.findViewById(R.id.WifiDis).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.enableLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.WifiEn).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.wifionLayout).getVisibility());
        assertFalse(dialog.isShowing());
        return a;
    }

    @Test
    public void enableTurnsWifiOnThenSwapsTheViews() {
        // Starting with Wi-Fi off shows that the tap itself turns it on.
        wifi.setWifiEnabled(false);
        tapEnable();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void enableWithWifiAlreadyOnLeavesItOnAndStillSwaps() {
        // With Wi-Fi already on, the tap must not turn it off, and the views must still swap.
        wifi.setWifiEnabled(true);
        tapEnable();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void continueStartsMainActivityAndSlides() {
        EnableWifi a = tapEnable();
        a.findViewById(R.id.wifionLayout).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertSlides(shadowOf(a));
    }

    @Test
    public void publiFree2ShowsMyAdsInterstitialAndSlides() {
        EnableWifi a = Robolectric.buildActivity(EnableWifi.class).setup().get();
        a.findViewById(R.id.publiFree2).performClick();
        assertEquals(List.of("Load", "ShowInterstitial"), logs("MyAds"));
        assertSlides(shadowOf(a));
    }

    @Test
    public void facebookErrorShowsStartAppAd() {
        EnableWifi a = Robolectric.buildActivity(EnableWifi.class).setup().get();
        // A null ad is passed, so the error path must cope without it; showAd must come after the
        // two StartApp calls made at startup.
        a.onError(null, new AdError());
        assertEquals(List.of("init", "disableSplash", "showAd"), logs("StartApp"));
    }
}
