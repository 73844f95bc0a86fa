package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the safe-parcel layout the creators read: each field is a header int with its id in the
 * low 16 bits and its size in the high 16 bits (or 0xFFFF there and the size in the next int),
 * then the payload. An object is a variable-size field with id 20293.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /**
     * Begins a variable-size field: the size slot is filled by {@link #b(Parcel, int)}.
     *
     * @return the position after the size slot, to hand to b
     */
    public static int a(Parcel parcel, int id) {
        // 0xFFFF in the size half marks the size as not yet known; the real size goes in the next
        // int.
        parcel.writeInt(0xFFFF0000 | id);
        // Size slot written as 0, overwritten by b once the payload length is known.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends a variable-size field begun at start, writing its size. */
    public static void b(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size slot is the int just before start. E.g. start 108, end 140: 32 is written at
        // position 104.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the write position so later fields follow the payload.
        parcel.setDataPosition(end);
    }

    /** Writes a field header. */
    public static void a(Parcel parcel, int id, int size) {
        // Sizes of 0xFFFF or more do not fit 16 bits. E.g. size 8, id 3 gives 0x00080003; size
        // 70000 gives 0xFFFF0003, then 70000. The id must stay below 0x10000 or it spills into the
        // size bits.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void b(Parcel parcel, int id, int value) {
        a(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void a(Parcel parcel, int id, long value) {
        a(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        a(parcel, id, 4);
        // A boolean takes a full 4-byte int, 1 or 0.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (isAbsent(parcel, id, value, writeNull)) {
            return;
        }
        int start = a(parcel, id);
        parcel.writeString(value);
        b(parcel, start);
    }

    public static void a(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (isAbsent(parcel, id, value, writeNull)) {
            return;
        }
        int start = a(parcel, id);
        parcel.writeStringList(value);
        b(parcel, start);
    }

    public static void a(Parcel parcel, int id, Bundle value) {
        // Bundles, typed arrays and string arrays never write a null marker; a null value is just
        // left out.
        if (isAbsent(parcel, id, value, false)) {
            return;
        }
        int start = a(parcel, id);
        parcel.writeBundle(value);
        b(parcel, start);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (isAbsent(parcel, id, value, writeNull)) {
            return;
        }
        int start = a(parcel, id);
        // flags are passed through to the nested writeToParcel.
        value.writeToParcel(parcel, flags);
        b(parcel, start);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] value, int flags) {
        if (isAbsent(parcel, id, value, false)) {
            return;
        }
        int start = a(parcel, id);
        parcel.writeTypedArray(value, flags);
        b(parcel, start);
    }

    public static <T extends Parcelable> void b(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (isAbsent(parcel, id, value, writeNull)) {
            return;
        }
        int start = a(parcel, id);
        parcel.writeTypedList(value);
        b(parcel, start);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return a(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        b(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        b(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        a(parcel, id, value, flags, writeNull);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        a(parcel, id, value, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (isAbsent(parcel, id, value, false)) {
            return;
        }
        int start = a(parcel, id);
        parcel.writeStringArray(value);
        b(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        a(parcel, id, value);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        b(parcel, id, value, writeNull);
    }

    /**
     * A null value is left out, or written as an empty field when writeNull is set (the reader
     * takes size 0 as null).
     */
    private static boolean isAbsent(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            a(parcel, id, 0);
        }
        return value == null;
    }
}
