/*
 * Stand-in for the muzhiwan SDK's floating pop-up window (an app-store ad window): not rebuilt,
 * it shows nothing.
 */
package com.muzhiwan.embed.sdk;

import android.app.Activity;

public final class PopUtils {
    private PopUtils() {
    }

    /** Would set the SDK up for the launcher activity. */
    public static void xiaozemaliya(Activity activity) {
    }

    public static void showWindow(Activity activity) {
    }

    public static void hideWindow(Activity activity) {
    }
}
