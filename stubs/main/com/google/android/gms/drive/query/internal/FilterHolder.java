/*
 * Stand-in for Play Services' FilterHolder: a Drive query node in the project's
 * FilterHolderCreator layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterHolder implements Parcelable {
    public static final Parcelable.Creator<FilterHolder> CREATOR = new unnamed.FilterHolderCreator();

    public final int a;
    public final ComparisonFilter b;
    public final FieldOnlyFilter c;
    public final LogicalFilter d;
    public final NotFilter e;
    public final InFilter f;

    public FilterHolder(
            int a, ComparisonFilter b, FieldOnlyFilter c, LogicalFilter d, NotFilter e, InFilter f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.FilterHolderCreator.writeFilterHolder(this, out, flags);
    }
}
