/*
 * Converts UpdateMetadataRequest objects to and from a Parcel with an int in field 1, a DriveId in
 * field 2 and a MetadataBundle in field 3, read back by field number and passed to the constructor
 * in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.UpdateMetadataRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class UpdateMetadataRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(UpdateMetadataRequest updateMetadataRequest, Parcel parcel, int flags) {
        // The returned value goes to the closing call, and the three field writes must sit between
        // them.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, updateMetadataRequest.a);
        // flags is passed to both nested object writes.
        SafeParcelWriter.a(parcel, 2, updateMetadataRequest.b, flags, false);
        SafeParcelWriter.a(parcel, 3, updateMetadataRequest.c, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // Fields missing from the parcel leave these locals at 0 or null for the constructor.
        int versionCode = 0;
        DriveId driveId = null;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field number; the cases must match the
            // numbers written above.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    driveId = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    metadataBundle = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    // Field numbers without a case go here rather than throwing in this loop.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The request is built only if reading stopped exactly at end; reading past it throws a$a.
        if (parcel.dataPosition() == end) {
            return new UpdateMetadataRequest(versionCode, driveId, metadataBundle);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UpdateMetadataRequest[i];
    }
}
