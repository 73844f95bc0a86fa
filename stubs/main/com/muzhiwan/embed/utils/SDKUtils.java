/*
 * Stand-in for the muzhiwan SDK's utilities: its crash reporter is not rebuilt, so uncaught
 * exceptions keep Android's own handler.
 */
package com.muzhiwan.embed.utils;

import android.content.Context;

public final class SDKUtils {
    private SDKUtils() {
    }

    public static void setUnCaughtHandler(Context context) {
    }
}
