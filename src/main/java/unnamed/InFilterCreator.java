/*
 * Serializes InFilter with SafeParcel tags: id 1 holds a MetadataBundle and id 1000 an int.
 * createFromParcel loops over the tagged fields until the frame's end, skipping unknown ids.
 * Missing fields stay at their defaults of null and 0. The parse is rejected unless the read stops
 * exactly at the end. writeInFilter writes those same two ids inside a single frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.InFilter;

public final class InFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's bytes stop within the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id comes from the lower 16 bits of the header int.
            switch (65535 & header) {
                case 1:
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
        // The exact match with end confirms the frame was consumed with no overread.
        if (parcel.dataPosition() == end) {
            return new InFilter<>(i, metadataBundle);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InFilter[i];
    }

    public static void writeInFilter(InFilter inFilter, Parcel out, int flags) {
        // The saved header position lets finishObjectHeader complete the frame after the fields
        // are written.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, inFilter.c);
        SafeParcelWriter.writeParcelable(out, 1, inFilter.b, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
