/*
 * Forwards each call to the SafeParcelWriter overload with the same arguments, so callers can
 * write the tagged-field layout under descriptive names. The only exceptions are float and double,
 * which are written here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The safe-parcel writer under the names the newer creators call; see {@link SafeParcelWriter}
 * for the layout.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Returns the position after the size slot. Pass it to finishVariableData once the payload is
     * written; until then the slot holds 0.
     */
    public static int beginVariableData(Parcel parcel, int id) {
        return SafeParcelWriter.a(parcel, id);
    }

    public static void finishVariableData(Parcel parcel, int start) {
        SafeParcelWriter.b(parcel, start);
    }

    /**
     * A size of 0xFFFF or more takes the long form: a header int with 0xFFFF in its high half,
     * followed by the size in a second int.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        SafeParcelWriter.a(parcel, id, size);
    }

    /**
     * With writeNull set, a null string becomes an empty field of size 0; without it, the field is
     * left out.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.a(parcel, id, value, writeNull);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.b(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.a(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.a(parcel, id, value);
    }

    /**
     * SafeParcelWriter has no float overload, so this writes the 4-byte header through the
     * int-size header overload and then the raw value.
     */
    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.a(parcel, id, 4);
        parcel.writeFloat(value);
    }

    /**
     * Works like writeFloat, with an 8-byte header for the double.
     */
    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.a(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        SafeParcelWriter.a(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.a(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.a(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.a(parcel, id, value, flags);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.b(parcel, id, value, writeNull);
    }
}
