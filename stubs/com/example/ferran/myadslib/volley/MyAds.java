// Stand-in for the MyAds ad library; there is no ad network here. Each call writes a Log line
// instead of loading or showing an ad.
package com.example.ferran.myadslib.volley;

import android.content.Context;
import android.util.Log;

public class MyAds {
    public static void Load(Context context) {
        Log.i("MyAds", "Load");
    }

    public static void ShowInterstitial(Context context) {
        Log.i("MyAds", "ShowInterstitial");
    }
}
