package com.appnext.appnextsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Appnext ad SDK, which no registry serves: it shows no ads and only logs each
 * call, so a run shows that it was reached.
 */
public class Appnext {
    public Appnext(Context context) {
        Log.i("Appnext", "new Appnext");
    }

    public void setAppID(String id) {
        Log.i("Appnext", "setAppID " + id);
    }

    public void showBubble() {
        Log.i("Appnext", "showBubble");
    }
}
