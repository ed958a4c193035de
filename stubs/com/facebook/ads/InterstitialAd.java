// Stand-in for the Facebook Audience Network ad SDK; there is no ad network here, so every load
// fails: onError comes on the main looper, as a network answer would. Each call writes a Log line.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    /**
     * The context and placement id are ignored here, while Facebook's class requests the ad for
     * that id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        Log.i("Facebook", "setAdListener");
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("Facebook", "loadAd");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !destroyed) {
                    listener.onError(InterstitialAd.this, new AdError());
                }
            }
        });
    }

    public void show() {
        Log.i("Facebook", "show");
    }

    public void destroy() {
        Log.i("Facebook", "destroy");
        destroyed = true;
    }
}
