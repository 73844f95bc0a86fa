/*
 * Stand-in for Play Services' MetadataBundle: Drive metadata values kept in a Bundle, in the
 * project's MetadataBundleCreator layout.
 */
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MetadataBundle implements Parcelable {
    public static final Parcelable.Creator<MetadataBundle> CREATOR = new unnamed.MetadataBundleCreator();

    public final int a;
    public final Bundle b;

    public MetadataBundle(int a, Bundle b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.MetadataBundleCreator.writeMetadataBundle(this, out);
    }
}
