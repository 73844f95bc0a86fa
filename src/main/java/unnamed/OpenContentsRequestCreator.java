/*
 * Parcels OpenContentsRequest as three tagged fields: an int under id 1, a DriveId under id 2 and
 * another int under id 3. createFromParcel keeps the two ints apart by id and not by position, so
 * they may arrive in either order. It then passes them to the constructor as (id 1, DriveId, id
 * 3). Unknown ids are skipped and missing fields stay 0 or null. The writer emits ids 1 to 3
 * inside one frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OpenContentsRequest;

public final class OpenContentsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end caps how far this object's fields may be read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        DriveId driveId = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the lower 16 bits of the header.
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // A parcel lacking id 3 leaves i2 at 0.
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The exact match with end confirms nothing overran the frame.
        if (parcel.dataPosition() == end) {
            return new OpenContentsRequest(i, driveId, i2);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OpenContentsRequest[i];
    }

    public static void writeOpenContentsRequest(OpenContentsRequest openContentsRequest, Parcel out, int flags) {
        // The start position is kept so finishObjectHeader can close the frame after field 3.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, openContentsRequest.a);
        SafeParcelWriter.writeParcelable(out, 2, openContentsRequest.b, flags, false);
        SafeParcelWriter.writeInt(out, 3, openContentsRequest.c);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
