/*
 * Parcels NotFilter, which wraps exactly one FilterHolder under id 1 plus an int under id 1000.
 * The wrapped holder is decoded by FilterHolder.CREATOR, so a negated filter of any kind,
 * including a further NotFilter, is rebuilt recursively. Unknown ids are skipped and absent fields
 * stay null or 0. writeNotFilter writes both ids inside a single frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.NotFilter;

public final class NotFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This end position limits the loop and the nested holder read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        FilterHolder filterHolder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header identify the field.
            switch (65535 & header) {
                case 1:
                    filterHolder = SafeParcelReader.createParcelable(parcel, header, FilterHolder.CREATOR);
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
            // A position equal to end means every field fit inside the frame; otherwise the method
            // throws.
            return new NotFilter(i, filterHolder);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotFilter[i];
    }

    public static void writeNotFilter(NotFilter notFilter, Parcel out, int flags) {
        // Keep this position for finishObjectHeader, which completes the frame.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, notFilter.b);
        SafeParcelWriter.writeParcelable(out, 1, notFilter.a, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
