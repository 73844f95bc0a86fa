/*
 * Stand-in for Play Services' fs: a list of account names with texts, in the project's
 * ItemListCreator layout.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class fs implements Parcelable {
    public static final Parcelable.Creator<fs> a = new unnamed.ItemListCreator();

    public final int b;
    private final int id;
    public final ArrayList<fw> c;
    private final String description;
    private final String message;
    private final boolean valid;

    public fs(int b, int id, ArrayList<fw> c, String description, String message, boolean valid) {
        this.b = b;
        this.id = id;
        this.c = c;
        this.description = description;
        this.message = message;
        this.valid = valid;
    }

    public int a() {
        return id;
    }

    public String b() {
        return description;
    }

    public String c() {
        return message;
    }

    public boolean d() {
        return valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.ItemListCreator.write(this, out);
    }
}
