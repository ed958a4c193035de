// Stand-in for the StartApp ad SDK; there is no ad network here. Each call writes a Log line.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * All arguments are ignored here, unlike StartApp's init.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
        Log.i("StartApp", "init");
    }
}
