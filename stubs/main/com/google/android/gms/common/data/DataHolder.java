/*
 * Stand-in for Play Services' DataHolder: a page of Drive query results, here only its status
 * code.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> a = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            return new DataHolder(in.readInt());
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final int statusCode;

    public DataHolder(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // One plain int, unlike Play Services' DataHolder's safe-parcel object of columns, cursor
        // windows and metadata.
        out.writeInt(statusCode);
    }
}
