/*
 * Stand-in for Play Services' gd: content details (four texts and a list), in the project's
 * ContentDetailsCreator layout.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class gd implements Parcelable {
    public static final Parcelable.Creator<gd> a = new unnamed.ContentDetailsCreator();

    public final int b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final ArrayList<String> g;

    public gd(int b, String c, String d, String e, String f, ArrayList<String> g) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ContentDetailsCreator.write(this, out);
    }
}
