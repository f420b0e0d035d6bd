package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the MobileCore ad SDK, which no registry serves: it shows no ads and opens no
 * market, and only logs each call, so a run shows that it was reached.
 */
public class MobileCore {
    public static void directToMarket(Activity activity) {
        Log.i("MobileCore", "directToMarket");
    }

    public static void showStickee(Activity activity) {
        Log.i("MobileCore", "showStickee");
    }

    public static void showOfferWall(Activity activity, Object listener) {
        Log.i("MobileCore", "showOfferWall");
    }
}
