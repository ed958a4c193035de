// Stand-in for the GappShot ad SDK; there is no ad network here. Each call writes a Log line
// instead of showing an ad.
package com.gappshot.ads;

import android.util.Log;

public class GappShot {
    public static void showList() {
        Log.i("GappShot", "showList");
    }

    public static void showInterstitial() {
        Log.i("GappShot", "showInterstitial");
    }
}
