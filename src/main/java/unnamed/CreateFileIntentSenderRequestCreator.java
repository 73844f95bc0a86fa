/*
 * Converts CreateFileIntentSenderRequest objects to and from a Parcel with five numbered fields:
 * ints in 1 and 3, a MetadataBundle in 2, a String in 4 and a DriveId in 5. writeToParcel emits a
 * through e in field order. createFromParcel collects them by field number in whatever order they
 * arrive and passes them to the constructor in that same 1-to-5 order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFileIntentSenderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFileIntentSenderRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(CreateFileIntentSenderRequest createFileIntentSenderRequest, Parcel parcel, int flags) {
        // The value returned here goes back into the closing call, so all five field writes must
        // come between them.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, createFileIntentSenderRequest.a);
        // flags is passed on only to the nested writes of fields 2 and 5.
        SafeParcelWriter.a(parcel, 2, createFileIntentSenderRequest.b, flags, false);
        SafeParcelWriter.b(parcel, 3, createFileIntentSenderRequest.c);
        SafeParcelWriter.a(parcel, 4, createFileIntentSenderRequest.d, false);
        SafeParcelWriter.a(parcel, 5, createFileIntentSenderRequest.e, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each local keeps its starting 0 or null when its field is missing. For example, a parcel
        // without field 4 gives a null text.
        int value = 0;
        DriveId driveId = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        String text = null;
        MetadataBundle metadataBundle = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field; the case numbers must match the
            // numbers used in writeToParcel.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    metadataBundle = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 3:
                    value = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 4:
                    text = com.google.android.gms.common.internal.safeparcel.a.k(parcel, header);
                    break;
                case 5:
                    driveId = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Field numbers without a case go here rather than throwing in this method.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The result is returned only when the read position equals end exactly; reading past it
        // throws a$a.
        if (parcel.dataPosition() == end) {
            return new CreateFileIntentSenderRequest(versionCode, metadataBundle, value, text, driveId);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateFileIntentSenderRequest[i];
    }
}
