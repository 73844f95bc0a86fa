/*
 * Converts DriveId objects to and from a Parcel with four numbered fields: an int in 1, a String
 * in 2 and two longs in 3 and 4, which the constructor receives in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.DriveId;

public final class DriveIdCreator implements Parcelable.Creator {
    public static void writeToParcel(DriveId driveid, Parcel parcel) {
        // The returned value goes to the closing call, so all four writes must stay between the
        // two.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, driveid.a);
        SafeParcelWriter.a(parcel, 2, driveid.b, false);
        // Fields 3 and 4 are written from c and d and read back into firstLong and secondLong, so
        // their order in the constructor call must follow these field numbers.
        SafeParcelWriter.a(parcel, 3, driveid.c);
        SafeParcelWriter.a(parcel, 4, driveid.d);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Locals keep 0 or null when their field is absent; for example, a parcel with only field
        // 1 gives a DriveId with null text and both longs 0.
        long secondLong = 0;
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        String text = null;
        int versionCode = 0;
        long firstLong = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits of the header as the field number.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    text = com.google.android.gms.common.internal.safeparcel.a.k(parcel, header);
                    break;
                case 3:
                    firstLong = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 4:
                    secondLong = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                default:
                    // Unknown field numbers go here rather than failing in this method.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Returned only when reading ends exactly at end; overshooting throws a$a.
        if (parcel.dataPosition() == end) {
            return new DriveId(versionCode, text, firstLong, secondLong);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DriveId[i];
    }
}
