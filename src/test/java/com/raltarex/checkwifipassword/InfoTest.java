/*
 * Robolectric tests for Info. Each test gets a freshly set-up activity, taps a view or calls a
 * listener method directly, and then checks the started screen, the slide transition and the ad
 * calls logged under each SDK tag. The log and slide helpers come from EnableWifiTest.
 */
package com.raltarex.checkwifipassword;

import static com.raltarex.checkwifipassword.EnableWifiTest.assertSlides;
import static com.raltarex.checkwifipassword.EnableWifiTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * JUnit creates a new test instance for each test method, so this field gives every test its
     * own activity.
     */
    private final Info a = Robolectric.buildActivity(Info.class).setup().get();

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in one test see the
     * started screens in order.
     */
    private void assertStarts(int view, Class<?> screen) {
        a.findViewById(view).performClick();
        assertEquals(screen.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertSlides(shadowOf(a));
    }

    @Test
    public void openingPreloadsAppNextAndFallsBackToItWhenFacebookFails() {
        assertEquals(List.of("setAdListener", "loadAd"), logs("Facebook"));
        // The failed Facebook load came back while the screen opened.
        assertEquals(List.of("loadAd", "showAd"), logs("AppNext"));
        // Calling onAdLoaded directly reports a successful load, which the Facebook class used
        // here never does; show must then follow the two startup calls.
        a.onAdLoaded(new InterstitialAd(a, "x"));
        assertEquals(List.of("setAdListener", "loadAd", "show"), logs("Facebook"));
    }

    @Test
    public void patras3StartsIntroAndPalante3StartsMainActivity() {
        assertStarts(R.id.patras3, Intro.class);
        assertStarts(R.id.palante3, MainActivity.class);
    }

    @Test
    public void imageGoogle3RequestsFacebookAgain() {
        a.findViewById(R.id.imageGoogle3).performClick();
        assertEquals(List.of("setAdListener", "loadAd", "destroy", "setAdListener", "loadAd"), logs("Facebook"));
    }

    @Test
    public void publiFreeShowsGappShotListAndSlides() {
        a.findViewById(R.id.publiFree).performClick();
        assertEquals(List.of("showList"), logs("GappShot"));
        assertSlides(shadowOf(a));
    }

    @Test
    public void backAsksForGappShotInterstitialThenCloses() {
        a.onBackPressed();
        assertEquals(List.of("showInterstitial"), logs("GappShot"));
        assertTrue(a.isFinishing());
    }
}
