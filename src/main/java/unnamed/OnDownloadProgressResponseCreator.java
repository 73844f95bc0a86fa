/*
 * Converts OnDownloadProgressResponse objects to and from a Parcel with an int in field 1 and two
 * longs in fields 2 and 3, which the constructor receives in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.drive.internal.OnDownloadProgressResponse;

public final class OnDownloadProgressResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(OnDownloadProgressResponse onDownloadProgressResponse, Parcel parcel) {
        // The returned value is passed to the closing call, so the three writes must stay between
        // them.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, onDownloadProgressResponse.a);
        // b goes to field 2 and c to field 3. The reader maps 2 to firstLong and 3 to secondLong,
        // so swapping the numbers would swap the two values.
        SafeParcelWriter.a(parcel, 2, onDownloadProgressResponse.b);
        SafeParcelWriter.a(parcel, 3, onDownloadProgressResponse.c);
        SafeParcelWriter.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Both longs stay 0 when their fields are absent, so a parcel with only field 1 gives zero
        // for both.
        long secondLong = 0;
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int versionCode = 0;
        long firstLong = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the field number from the header.
            switch (65535 & header) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.e(parcel, header);
                    break;
                case 2:
                    firstLong = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                case 3:
                    secondLong = com.google.android.gms.common.internal.safeparcel.a.f(parcel, header);
                    break;
                default:
                    // Unknown field numbers go here instead of throwing in this loop.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Returned only when the read position equals end; overshoot throws a$a.
        if (parcel.dataPosition() == end) {
            return new OnDownloadProgressResponse(versionCode, firstLong, secondLong);
        }
        throw new a$a("Overread allowed size end=" + end, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new OnDownloadProgressResponse[i];
    }
}
