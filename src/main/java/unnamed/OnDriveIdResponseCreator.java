/*
 * Converts OnDriveIdResponse objects to and from a Parcel with an int in field 1 and a DriveId in
 * field 2, read back by field number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OnDriveIdResponse;

public final class OnDriveIdResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(OnDriveIdResponse onDriveIdResponse, Parcel parcel, int flags) {
        // The value returned here goes to the closing call, with both field writes between the
        // two.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, onDriveIdResponse.a);
        // flags is passed on to the nested DriveId write.
        SafeParcelWriter.a(parcel, 2, onDriveIdResponse.b, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // Missing fields leave the version code at 0 or the DriveId at null.
        int versionCode = 0;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field number matched below.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    driveId = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Field numbers with no case come here rather than failing in this method.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Built only when reading stopped exactly at end; otherwise a$a is thrown.
        if (parcel.dataPosition() == end) {
            return new OnDriveIdResponse(versionCode, driveId);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OnDriveIdResponse[i];
    }
}
