/*
 * Stand-in for Play Services' ComparisonFilter: a Drive query node in the project's
 * ComparisonFilterCreator layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class ComparisonFilter<T> implements Parcelable {
    public static final Parcelable.Creator<ComparisonFilter> a = new unnamed.ComparisonFilterCreator();

    public final int d;
    public final Operator b;
    public final MetadataBundle c;

    public ComparisonFilter(int d, Operator b, MetadataBundle c) {
        this.d = d;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ComparisonFilterCreator.writeComparisonFilter(this, out, flags);
    }
}
