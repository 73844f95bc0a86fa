/*
 * Converts OnContentsResponse objects to and from a Parcel with an int in field 1 and a Contents
 * in field 2, matched by field number on the way back in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.internal.OnContentsResponse;

public final class OnContentsResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(OnContentsResponse onContentsResponse, Parcel parcel, int flags) {
        // The returned value goes to the closing call, and both field writes sit between the two.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, onContentsResponse.a);
        // flags is handed to the nested Contents write.
        SafeParcelWriter.a(parcel, 2, onContentsResponse.b, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // A missing field 1 leaves 0, and a missing field 2 leaves a null Contents.
        int versionCode = 0;
        Contents contents = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select which field follows.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    contents = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, Contents.CREATOR);
                    break;
                default:
                    // Field numbers with no case are passed here rather than raising an error in
                    // this method.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // The response is built only if reading stopped exactly at end; reading past it throws
        // a$a.
        if (parcel.dataPosition() == end) {
            return new OnContentsResponse(versionCode, contents);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OnContentsResponse[i];
    }
}
