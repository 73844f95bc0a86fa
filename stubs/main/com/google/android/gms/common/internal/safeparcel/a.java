/*
 * Stand-in for Play Services' safe-parcel reader (com.google.android.gms.common.internal.safeparcel),
 * written from the project's creators: an object is a field with id 20293 whose size covers its
 * fields; every field is a header int (id in the low 16 bits, size in the high 16 bits, or 0xFFFF
 * there and the size in the next int) followed by its payload.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class a {
    private a() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int a(Parcel parcel) {
        int header = parcel.readInt();
        int size = a(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new a$a("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new a$a("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** The payload size of the field whose header was just read. */
    public static int a(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /** Reads the size and checks it is the one a fixed-size field needs. */
    public static void a(Parcel parcel, int header, int size) {
        int read = a(parcel, header);
        if (read != size) {
            throw new a$a("Expected size " + size + " got " + read + " (0x" + Integer.toHexString(read) + ")", parcel);
        }
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, creator::createFromParcel);
    }

    /** Skips a field this reader does not know. */
    public static void b(Parcel parcel, int header) {
        int size = a(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static <T> T[] b(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, in -> in.createTypedArray(creator));
    }

    public static boolean c(Parcel parcel, int header) {
        a(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, in -> in.createTypedArrayList(creator));
    }

    public static int e(Parcel parcel, int header) {
        a(parcel, header, 4);
        return parcel.readInt();
    }

    public static long f(Parcel parcel, int header) {
        a(parcel, header, 8);
        return parcel.readLong();
    }

    public static float h(Parcel parcel, int header) {
        a(parcel, header, 4);
        return parcel.readFloat();
    }

    public static double i(Parcel parcel, int header) {
        a(parcel, header, 8);
        return parcel.readDouble();
    }

    public static String k(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::readString);
    }

    public static Bundle m(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::readBundle);
    }

    public static float[] o(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createFloatArray);
    }

    public static ArrayList<String> r(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createStringArrayList);
    }

    static String[] stringArray(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createStringArray);
    }

    /** A variable-size field: size 0 is null, and reading ends at the end of the field. */
    private static <T> T variable(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = a(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
