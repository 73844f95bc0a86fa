/*
 * Parcels FilterHolder, a container with one slot for each filter kind: comparison (id 1),
 * field-only (2), logical (3), not (4) and in (5), plus an int under id 1000. createFromParcel
 * reads whatever subset of slots is present and passes each to that kind's own creator. Slots
 * absent from the parcel stay null. Because LogicalFilter and NotFilter themselves contain
 * FilterHolders, nested filter trees are rebuilt by recursion through these creators.
 * writeFilterHolder writes all six ids into one frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.NotFilter;

public final class FilterHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every nested filter read below must finish inside this frame's end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ComparisonFilter comparisonFilter = null;
        LogicalFilter logicalFilter = null;
        FieldOnlyFilter fieldOnlyFilter = null;
        NotFilter notFilter = null;
        InFilter inFilter = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the slot; unrecognised ids are skipped.
            switch (65535 & header) {
                case 1:
                    comparisonFilter = SafeParcelReader.createParcelable(parcel, header, ComparisonFilter.a);
                    break;
                case 2:
                    fieldOnlyFilter = SafeParcelReader.createParcelable(parcel, header, FieldOnlyFilter.CREATOR);
                    break;
                case 3:
                    logicalFilter = SafeParcelReader.createParcelable(parcel, header, LogicalFilter.CREATOR);
                    break;
                case 4:
                    notFilter = SafeParcelReader.createParcelable(parcel, header, NotFilter.CREATOR);
                    break;
                case 5:
                    inFilter = SafeParcelReader.createParcelable(parcel, header, InFilter.a);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // For example, a parcel holding only id 3 and id 1000 gives a holder whose logical
            // slot and int are set, while the other four slots are null.
            return new FilterHolder(i, comparisonFilter, fieldOnlyFilter, logicalFilter, notFilter, inFilter);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FilterHolder[i];
    }

    public static void writeFilterHolder(FilterHolder filterHolder, Parcel out, int flags) {
        // The write order differs from the id order, which does not matter because the reader
        // dispatches on each id whatever its position.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeParcelable(out, 1, filterHolder.b, flags, false);
        SafeParcelWriter.writeInt(out, 1000, filterHolder.a);
        SafeParcelWriter.writeParcelable(out, 2, filterHolder.c, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, filterHolder.d, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, filterHolder.e, flags, false);
        SafeParcelWriter.writeParcelable(out, 5, filterHolder.f, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
