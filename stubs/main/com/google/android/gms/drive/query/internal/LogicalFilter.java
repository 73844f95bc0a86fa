/*
 * Stand-in for Play Services' LogicalFilter: a Drive query node in the project's
 * LogicalFilterCreator layout.
 */
package com.google.android.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class LogicalFilter implements Parcelable {
    public static final Parcelable.Creator<LogicalFilter> CREATOR = new unnamed.LogicalFilterCreator();

    public final int c;
    public final Operator a;
    public final List<FilterHolder> b;

    public LogicalFilter(int c, Operator a, List<FilterHolder> b) {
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
        unnamed.LogicalFilterCreator.writeLogicalFilter(this, out, flags);
    }
}
