/*
 * Converts CloseContentsRequest objects to and from an Android Parcel as a sequence of numbered
 * fields: field 1 from a, field 2 from the Contents in b, and field 3 from the Boolean c.
 * writeToParcel and createFromParcel must agree on each field number and its type, because the
 * reader picks a value by the number in the low 16 bits of its header, not by its position. Field
 * 3 is written only when c is non-null, so a missing field 3 and a null Boolean read back the same
 * way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.internal.CloseContentsRequest;

public final class CloseContentsRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(CloseContentsRequest closeContentsRequest, Parcel parcel, int flags) {
        // The value returned here is handed to the closing call at the end, so every field write
        // has to sit between those two calls.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, closeContentsRequest.a);
        SafeParcelWriter.a(parcel, 2, closeContentsRequest.b, flags, false);
        Boolean bool = closeContentsRequest.c;
        // A null c writes nothing for field 3, and the reader then keeps its starting null, so
        // null survives the round trip.
        if (bool != null) {
            SafeParcelWriter.a(parcel, 3, 4);
            // true is written as 1 and false as 0; the reader takes any nonzero int as true.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end. A field that never shows up keeps
        // its starting value below: 0 for the version code, null for the objects.
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        Boolean bool = null;
        Contents contents = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits of the header, which is the field number
            // the writer gave each value.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    contents = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Contents.CREATOR);
                    break;
                case 3:
                    int size = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header);
                    // A length of 0 reads as null and a length of 4 as one int. Any other length
                    // throws; for example, 8 gives "Expected size 4 got 8 (0x8)".
                    if (size == 0) {
                        bool = null;
                        break;
                    } else if (size == 4) {
                        bool = parcel.readInt() != 0;
                        break;
                    } else {
                        throw new a$a("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
                    }
                default:
                    // Field numbers with no case come here instead of throwing, so extra fields
                    // are not an error at this point.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The request is built only when reading stopped exactly at end. Any overshoot throws a$a
        // with end in its message.
        if (parcel.dataPosition() == end) {
            return new CloseContentsRequest(versionCode, contents, bool);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloseContentsRequest[i];
    }
}
