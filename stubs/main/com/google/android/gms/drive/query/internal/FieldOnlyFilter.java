/*
 * Stand-in for Play Services' FieldOnlyFilter: a Drive query node in the project's
 * FieldOnlyFilterCreator layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class FieldOnlyFilter implements Parcelable {
    public static final Parcelable.Creator<FieldOnlyFilter> CREATOR = new unnamed.FieldOnlyFilterCreator();

    public final int b;
    public final MetadataBundle a;

    public FieldOnlyFilter(int b, MetadataBundle a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.FieldOnlyFilterCreator.writeFieldOnlyFilter(this, out, flags);
    }
}
