// Stand-in for the AppNext ad SDK; there is no ad network here, so nothing ever loads. Each call
// writes a Log line instead of showing an ad.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.util.Log;

public class FullScreenVideo {
    /**
     * The placement id is ignored here, while AppNext uses it to choose the ad.
     */
    public FullScreenVideo(Context context, String placementId) {
    }

    public void loadAd() {
        Log.i("AppNext", "loadAd");
    }

    public boolean isAdLoaded() {
        Log.i("AppNext", "isAdLoaded");
        return false;
    }

    public void showAd() {
        Log.i("AppNext", "showAd");
    }
}
