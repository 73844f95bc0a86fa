/*
 * Stand-in for Play Services' x: a node with child nodes, in the project's TypedArrayCreator
 * layout (fields 1 to 8).
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class x implements Parcelable {
    public static final Parcelable.Creator<x> a = new unnamed.TypedArrayCreator();

    public final int b;
    public final String c;
    public final int d;
    public final int e;
    public final boolean f;
    public final int g;
    public final int h;
    public final x[] i;

    public x(int b, String c, int d, int e, boolean f, int g, int h, x[] i) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.TypedArrayCreator.writeToParcel(this, out, flags);
    }
}
