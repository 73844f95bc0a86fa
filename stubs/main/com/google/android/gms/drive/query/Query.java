/*
 * Stand-in for Play Services' Query: a Drive query node in the project's QueryCreator layout.
 */
package com.google.android.gms.drive.query;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.drive.query.internal.LogicalFilter;

public class Query implements Parcelable {
    public static final Parcelable.Creator<Query> CREATOR = new unnamed.QueryCreator();

    public final int c;
    public final LogicalFilter a;
    public final String b;

    public Query(int c, LogicalFilter a, String b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.QueryCreator.writeQuery(this, out, flags);
    }
}
