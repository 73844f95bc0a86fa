/*
 * Stand-in for Play Services' SafeParcelReader: the same reader as safeparcel.a under the names
 * the project's creators call.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static class ParseException extends a$a {
        public ParseException(String message, Parcel parcel) {
            super(message, parcel);
        }
    }

    public static int validateObjectHeader(Parcel parcel) {
        return a.a(parcel);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        a.b(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return a.k(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return a.e(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return a.f(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return a.c(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return a.a(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return a.c(parcel, header, creator);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return a.stringArray(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return a.m(parcel, header);
    }
}
