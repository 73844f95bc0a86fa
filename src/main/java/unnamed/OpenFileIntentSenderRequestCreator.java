/*
 * Reads and writes OpenFileIntentSenderRequest using four tagged fields: an int under id 1, a
 * String under id 2, a String array under id 3 and a DriveId under id 4. createFromParcel gathers
 * them in any order. It keeps the last value for a repeated id, skips unknown ids, and leaves
 * missing fields null or 0. It then calls the constructor in id order. The parse fails with
 * ParseException unless reading stops exactly at the frame's end. The writer emits ids 1 through 4
 * in a single frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OpenFileIntentSenderRequest;

public final class OpenFileIntentSenderRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the boundary for all four field reads.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String[] strArr = null;
        String str = null;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatch uses the id in the header's low 16 bits.
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // With no id 3 in the parcel, strArr stays null and is not an empty array.
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 4:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The constructor takes the values in id order: int, string, string array, DriveId.
        if (parcel.dataPosition() == end) {
            return new OpenFileIntentSenderRequest(i, str, strArr, driveId);
        }
        // Reached when the last field read ended past end.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OpenFileIntentSenderRequest[i];
    }

    public static void writeOpenFileIntentSenderRequest(OpenFileIntentSenderRequest openFileIntentSenderRequest, Parcel out, int flags) {
        // This position is handed to finishObjectHeader to finalize the frame.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, openFileIntentSenderRequest.a);
        SafeParcelWriter.writeString(out, 2, openFileIntentSenderRequest.b, false);
        SafeParcelWriter.writeStringArray(out, 3, openFileIntentSenderRequest.c);
        SafeParcelWriter.writeParcelable(out, 4, openFileIntentSenderRequest.d, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
