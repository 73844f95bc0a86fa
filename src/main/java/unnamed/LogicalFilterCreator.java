/*
 * Parcels LogicalFilter using three tagged fields: an Operator under id 1, a list of FilterHolder
 * under id 2, and an int under id 1000. Each list element is parsed by FilterHolder.CREATOR. That
 * creator can contain another LogicalFilter, so the reader recurses for nested logical
 * expressions. Unknown ids are skipped and missing fields stay null or 0. writeLogicalFilter
 * writes the list back as a typed list under id 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.ArrayList;

public final class LogicalFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Recursive reads for nested filters all happen before the position check against this
        // end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        Operator operator = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id.
            switch (65535 & header) {
                case 1:
                    operator = SafeParcelReader.createParcelable(parcel, header, Operator.CREATOR);
                    break;
                case 2:
                    // Builds an ArrayList, creating each element through FilterHolder.CREATOR. A
                    // parcel without id 2 leaves the list null, not empty.
                    arrayList = SafeParcelReader.createTypedList(parcel, header, FilterHolder.CREATOR);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the final position is not exactly end, ParseException is thrown instead of a result.
        if (parcel.dataPosition() == end) {
            return new LogicalFilter(i, operator, arrayList);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LogicalFilter[i];
    }

    public static void writeLogicalFilter(LogicalFilter logicalFilter, Parcel out, int flags) {
        // finishObjectHeader needs this start position to close the frame.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, logicalFilter.c);
        SafeParcelWriter.writeParcelable(out, 1, logicalFilter.a, flags, false);
        SafeParcelWriter.writeTypedList(out, 2, logicalFilter.b, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
