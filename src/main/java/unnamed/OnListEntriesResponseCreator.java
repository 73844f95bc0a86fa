/*
 * Converts OnListEntriesResponse objects to and from a Parcel with an int in field 1 and a
 * DataHolder in field 2, read back by field number into the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.internal.OnListEntriesResponse;

public final class OnListEntriesResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(OnListEntriesResponse onListEntriesResponse, Parcel parcel, int flags) {
        // The returned value is handed to the closing call, so both field writes must come between
        // the two.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, onListEntriesResponse.a);
        // flags is passed on to the nested DataHolder write.
        SafeParcelWriter.a(parcel, 2, onListEntriesResponse.b, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int versionCode = 0;
        // Stays null if field 2 never appears, and that null reaches the constructor.
        DataHolder dataHolder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits of the header, the field number.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    // The object in field 2 is read with DataHolder.a.
                    dataHolder = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, DataHolder.a);
                    break;
                default:
                    // Other field numbers are passed here instead of throwing in this loop.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The response is built only when the position equals end exactly; anything past it throws
        // a$a.
        if (parcel.dataPosition() == end) {
            return new OnListEntriesResponse(versionCode, dataHolder);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OnListEntriesResponse[i];
    }
}
