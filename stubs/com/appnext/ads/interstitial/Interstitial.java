// Stand-in for the AppNext ad SDK; there is no ad network here, so nothing ever loads. Each call
// writes a Log line instead of showing an ad.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
    /**
     * The placement id is ignored here, while AppNext uses it to choose the ad.
     */
    public Interstitial(Context context, String placementId) {
    }

    public void loadAd() {
        Log.i("AppNext", "loadAd");
    }

    public void showAd() {
        Log.i("AppNext", "showAd");
    }
}
