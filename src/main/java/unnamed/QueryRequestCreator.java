/*
 * Parcels QueryRequest as an int under id 1 and a Query under id 2. createFromParcel reads these
 * in any order, skips other ids, and leaves 0 or null for a missing one. The nested Query is
 * decoded through Query.CREATOR, which in turn parses its filter tree. The result is built only if
 * the frame was consumed exactly. writeQueryRequest writes both ids into one frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.QueryRequest;
import com.google.android.gms.drive.query.Query;

public final class QueryRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end limits both this loop and the nested query read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Query query = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id is taken from the header's lower 16 bits.
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    query = SafeParcelReader.createParcelable(parcel, header, Query.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending anywhere but end means overread and leads to ParseException.
        if (parcel.dataPosition() == end) {
            return new QueryRequest(i, query);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new QueryRequest[i];
    }

    public static void writeQueryRequest(QueryRequest queryRequest, Parcel out, int flags) {
        // The returned position is passed to finishObjectHeader after both fields are written.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, queryRequest.a);
        SafeParcelWriter.writeParcelable(out, 2, queryRequest.b, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
