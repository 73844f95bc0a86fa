/*
 * Converts CreateContentsRequest objects to and from a Parcel whose only field, number 1, is
 * written from a and read back as the version code passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.internal.CreateContentsRequest;

public final class CreateContentsRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(CreateContentsRequest createContentsRequest, Parcel parcel) {
        // The returned value has to reach the closing call below, and field 1 is written between
        // the two.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, createContentsRequest.a);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // Stays 0 if field 1 is absent from the parcel.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field number, and only field 1 has a case.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                default:
                    // Any other field number goes to this call instead of stopping the loop with
                    // an error here.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The object is built only if reading stopped exactly at end; otherwise a$a is thrown.
        if (parcel.dataPosition() == end) {
            return new CreateContentsRequest(versionCode);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateContentsRequest[i];
    }
}
