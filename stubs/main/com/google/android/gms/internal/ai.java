/*
 * Stand-in for Play Services' ai: an options value nested in the project's LocationRequestCreator
 * layout (field 10).
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ai implements Parcelable {
    public static final Parcelable.Creator<ai> a = new Parcelable.Creator<ai>() {
        @Override
        public ai createFromParcel(Parcel in) {
            return new ai(in.readInt());
        }

        @Override
        public ai[] newArray(int size) {
            return new ai[size];
        }
    };

    public final int value;

    public ai(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(value);
    }
}
