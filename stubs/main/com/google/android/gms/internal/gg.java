/*
 * Stand-in for Play Services' gg: a key and value pair, in the project's StringPairCreator layout.
 */
package com.google.android.gms.internal;

public class gg {
    public final int b;
    public final String c;
    public final String d;

    public gg(int b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
