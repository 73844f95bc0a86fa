/*
 * Stand-in for Play Services' v: a request in the project's LocationRequestCreator layout (fields
 * 1 to 11 in constructor order).
 */
package com.google.android.gms.internal;

import android.location.Location;
import android.os.Bundle;
import java.util.List;

public class v {
    public final int b;
    public final long c;
    public final Bundle d;
    public final int e;
    public final List<String> f;
    public final boolean g;
    public final int h;
    public final boolean i;
    public final String j;
    public final ai k;
    public final Location l;

    public v(
            int b, long c, Bundle d, int e, List<String> f, boolean g, int h, boolean i, String j,
            ai k, Location l) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
