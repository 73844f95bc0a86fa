/*
 * Stand-in for Play Services' LocationRequest: how often and how precisely to ask for locations.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest implements Parcelable {
    public static final Parcelable.Creator<LocationRequest> h = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel in) {
            return new LocationRequest(in.readInt(), in.readLong());
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    public final int priority;
    public final long interval;

    public LocationRequest(int priority, long interval) {
        this.priority = priority;
        this.interval = interval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only priority and interval go into the parcel, while Play Services' LocationRequest also
        // carries fastest interval, expiration and update count.
        out.writeInt(priority);
        out.writeLong(interval);
    }
}
