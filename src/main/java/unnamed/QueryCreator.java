/*
 * Parcels Query using ids 1 (a LogicalFilter), 3 (a String) and 1000 (an int). No branch reads id
 * 2, so a field with that id is skipped like any unknown one. The reader leaves absent values null
 * or 0, and the LogicalFilter is decoded recursively through its own creator. writeQuery emits ids
 * 1000, 1 and 3 inside one frame. The reader does not depend on that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.internal.LogicalFilter;

public final class QueryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where the query's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        LogicalFilter logicalFilter = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field id.
            switch (65535 & header) {
                case 1:
                    logicalFilter = SafeParcelReader.createParcelable(parcel, header, LogicalFilter.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact finish at end produces a Query; an overread throws.
        if (parcel.dataPosition() == end) {
            return new Query(i, logicalFilter, str);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Query[i];
    }

    public static void writeQuery(Query query, Parcel out, int flags) {
        // beginObjectHeader's return value is what finishObjectHeader needs to close the frame.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, query.c);
        SafeParcelWriter.writeParcelable(out, 1, query.a, flags, false);
        SafeParcelWriter.writeString(out, 3, query.b, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
