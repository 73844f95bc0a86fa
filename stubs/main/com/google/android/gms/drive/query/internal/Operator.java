/*
 * Stand-in for Play Services' Operator: a Drive query node in the project's OperatorCreator
 * layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class Operator implements Parcelable {
    public static final Parcelable.Creator<Operator> CREATOR = new unnamed.OperatorCreator();

    public final int k;
    public final String j;

    public Operator(int k, String j) {
        this.k = k;
        this.j = j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.OperatorCreator.writeToParcel(this, out);
    }
}
