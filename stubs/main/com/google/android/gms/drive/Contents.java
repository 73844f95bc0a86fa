/*
 * Stand-in for Play Services' Contents: the contents of an opened Drive file, here only its
 * request id.
 */
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class Contents implements Parcelable {
    public static final Parcelable.Creator<Contents> CREATOR = new Parcelable.Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel in) {
            return new Contents(in.readInt());
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };

    public final int a;

    public Contents(int a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the request id is parcelled; the real Contents also carries a file descriptor.
        out.writeInt(a);
    }
}
