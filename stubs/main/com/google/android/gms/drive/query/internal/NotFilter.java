/*
 * Stand-in for Play Services' NotFilter: a Drive query node in the project's NotFilterCreator
 * layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class NotFilter implements Parcelable {
    public static final Parcelable.Creator<NotFilter> CREATOR = new unnamed.NotFilterCreator();

    public final int b;
    public final FilterHolder a;

    public NotFilter(int b, FilterHolder a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.NotFilterCreator.writeNotFilter(this, out, flags);
    }
}
