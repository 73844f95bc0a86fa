/*
 * Stand-in for Play Services' fw: an account name, in the project's AccountNameCreator layout.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class fw implements Parcelable {
    public static final Parcelable.Creator<fw> bv = new unnamed.AccountNameCreator();

    public final int bw;
    public final String bx;

    public fw(int bw, String bx) {
        this.bw = bw;
        this.bx = bx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.AccountNameCreator.write(this, out);
    }
}
