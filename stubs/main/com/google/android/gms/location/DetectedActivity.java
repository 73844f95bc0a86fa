/*
 * Stand-in for Play Services' DetectedActivity: one detected activity (type and confidence), in
 * the project's DetectedActivityCreator layout.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class DetectedActivity implements Parcelable {
    public static final Parcelable.Creator<DetectedActivity> a = new unnamed.DetectedActivityCreator();

    private final int versionCode;
    public final int b;
    public final int c;

    public DetectedActivity(int versionCode, int b, int c) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
    }

    public int a() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.DetectedActivityCreator.writeToParcel(this, out);
    }
}
