/*
 * Converts GetMetadataRequest objects to and from a Parcel with an int in field 1 and a DriveId in
 * field 2, read back by field number into the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.GetMetadataRequest;

public final class GetMetadataRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GetMetadataRequest getMetadataRequest, Parcel parcel, int flags) {
        // The returned value must reach the closing call, with both field writes between them.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, getMetadataRequest.a);
        // flags is passed on to the nested DriveId write.
        SafeParcelWriter.a(parcel, 2, getMetadataRequest.b, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // If a field is missing, the request is built with 0 or a null DriveId.
        int versionCode = 0;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field number.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    driveId = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Other field numbers come here instead of throwing in this loop.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Built only when the position equals end exactly; otherwise a$a is thrown.
        if (parcel.dataPosition() == end) {
            return new GetMetadataRequest(versionCode, driveId);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetMetadataRequest[i];
    }
}
