/*
 * Converts CreateFileRequest objects to and from a Parcel using four numbered fields: an int in 1,
 * a DriveId in 2, a MetadataBundle in 3 and a Contents in 4, read back by number and passed to the
 * constructor in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFileRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFileRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(CreateFileRequest createFileRequest, Parcel parcel, int flags) {
        // The returned value is handed to the closing call, so the four field writes must stay
        // between the two.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, createFileRequest.a);
        // flags goes to each nested object write in fields 2 to 4.
        SafeParcelWriter.a(parcel, 2, createFileRequest.b, flags, false);
        SafeParcelWriter.a(parcel, 3, createFileRequest.c, flags, false);
        SafeParcelWriter.a(parcel, 4, createFileRequest.d, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // Any field absent from the parcel leaves its local at null or 0, and that value reaches
        // the constructor.
        MetadataBundle metadataBundle = null;
        DriveId driveId = null;
        int versionCode = 0;
        Contents contents = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Keeps the low 16 bits of the header as the field number; swapping two case numbers
            // would put a DriveId where a MetadataBundle is expected.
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
                case 4:
                    contents = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Contents.CREATOR);
                    break;
                default:
                    // Unlisted field numbers are passed here instead of raising an error in this
                    // loop.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Built only when the position lands exactly on end; otherwise a$a is thrown with end in
        // the message.
        if (parcel.dataPosition() == end) {
            return new CreateFileRequest(versionCode, driveId, metadataBundle, contents);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateFileRequest[i];
    }
}
