/*
 * Reads and writes ComparisonFilter objects in the SafeParcel layout: one framed object holding
 * tagged fields with ids 1, 2 and 1000. createFromParcel walks the tagged fields in whatever order
 * they arrive until the frame ends. It keeps the last value seen for each id and leaves absent
 * ones at null or 0, then builds the filter. writeComparisonFilter emits the same three ids, so
 * its output parses back through createFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.Operator;

public final class ComparisonFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop below must stop
        // there too.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MetadataBundle metadataBundle = null;
        int i = 0;
        Operator operator = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id. Any id not listed is skipped, so
            // extra fields do not break parsing.
            switch (65535 & header) {
                case 1:
                    operator = SafeParcelReader.createParcelable(parcel, header, Operator.CREATOR);
                    break;
                case 2:
                    metadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending exactly on end shows that no field ran past the frame; any other position throws
        // ParseException.
        if (parcel.dataPosition() == end) {
            return new ComparisonFilter<>(i, operator, metadataBundle);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ComparisonFilter[i];
    }

    public static void writeComparisonFilter(ComparisonFilter comparisonFilter, Parcel out, int flags) {
        // The position returned here goes to finishObjectHeader, which closes the frame once every
        // field has been written.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, comparisonFilter.d);
        SafeParcelWriter.writeParcelable(out, 1, comparisonFilter.b, flags, false);
        SafeParcelWriter.writeParcelable(out, 2, comparisonFilter.c, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
