/*
 * Converts CreateFolderRequest objects to and from a Parcel with an int in field 1, a DriveId in
 * field 2 and a MetadataBundle in field 3, read back by field number and passed to the constructor
 * in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFolderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFolderRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(CreateFolderRequest createFolderRequest, Parcel parcel, int flags) {
        // The returned value is passed to the closing call, so the three field writes must sit
        // between them.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, createFolderRequest.a);
        // flags goes only to the two nested object writes.
        SafeParcelWriter.a(parcel, 2, createFolderRequest.b, flags, false);
        SafeParcelWriter.a(parcel, 3, createFolderRequest.c, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // Each field that never appears leaves this local at null or 0.
        DriveId driveId = null;
        int versionCode = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field number; the cases must match the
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
                    // Field numbers without a case are handed here instead of throwing in this
                    // loop.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The request is built only if reading stopped exactly at end; anything past it throws
        // a$a.
        if (parcel.dataPosition() == end) {
            return new CreateFolderRequest(versionCode, driveId, metadataBundle);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateFolderRequest[i];
    }
}
