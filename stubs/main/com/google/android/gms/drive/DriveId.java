/*
 * Stand-in for Play Services' DriveId: a Drive file id (version, resource id, two longs), in the
 * project's DriveIdCreator layout.
 */
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveId implements Parcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new unnamed.DriveIdCreator();

    public final int a;
    public final String b;
    public final long c;
    public final long d;

    public DriveId(int a, String b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.DriveIdCreator.writeToParcel(this, out);
    }
}
