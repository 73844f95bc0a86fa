/*
 * Converts OnMetadataResponse to and from SafeParcel form: an int under id 1 and a MetadataBundle
 * under id 2. The reader accepts the fields in any order, ignores unknown ids, and keeps 0 or null
 * for a missing field. It refuses a parcel whose fields run past the frame's end. The writer emits
 * ids 1 and 2 in order within one frame, forwarding flags to the bundle's own write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnMetadataResponse;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class OnMetadataResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this response's data ends in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header's low 16 bits hold the id that picks the branch.
            switch (65535 & header) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested bundle is decoded by MetadataBundle.CREATOR, which has its own
                    // frame and end check.
                    metadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Anything but an exact stop at end means overread, and ParseException is raised.
        if (parcel.dataPosition() == end) {
            return new OnMetadataResponse(intValue, metadataBundle);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OnMetadataResponse[i];
    }

    public static void writeOnMetadataResponse(OnMetadataResponse onMetadataResponse, Parcel out, int flags) {
        // finishObjectHeader uses this returned position once fields 1 and 2 are written.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, onMetadataResponse.a);
        SafeParcelWriter.writeParcelable(out, 2, onMetadataResponse.b, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
