/*
 * Stand-in for the Play Games entities' shared parcel checks: parcels from older libraries use a
 * plain layout, newer ones the tagged safe-parcel layout, which is read by default.
 */
package com.google.android.gms.games;

public abstract class GamesParcel {
    /** Stand-in switch: when set, parcels come from an older library and use the plain layout. */
    public static boolean legacyLayout;

    /** The library version parcels come from, or null for an older library. */
    protected static Integer libraryVersion() {
        return legacyLayout ? null : 1;
    }

    /** Whether parcels of that library version use the tagged layout. */
    public static boolean a(Integer version) {
        return version != null;
    }

    /** Whether the class always uses the tagged layout, whatever the library. */
    public static boolean a(String className) {
        return false;
    }
}
