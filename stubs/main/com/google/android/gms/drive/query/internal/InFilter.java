/*
 * Stand-in for Play Services' InFilter: a Drive query node in the project's InFilterCreator
 * layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class InFilter<T> implements Parcelable {
    public static final Parcelable.Creator<InFilter> a = new unnamed.InFilterCreator();

    public final int c;
    public final MetadataBundle b;

    public InFilter(int c, MetadataBundle b) {
        this.c = c;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.InFilterCreator.writeInFilter(this, out, flags);
    }
}
