/*
 * Converts FieldOnlyFilter to and from the SafeParcel format using two tagged fields: a
 * MetadataBundle under id 1 and an int under id 1000. The reader accepts the fields in any order
 * and skips unknown ids. It leaves missing fields at null or 0, and it rejects a parcel whose read
 * position does not stop exactly at the frame's end. The writer emits both ids inside one frame.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;

public final class FieldOnlyFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's frame.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id is the header's low 16 bits; a repeated id overwrites the earlier value.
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
        // Stopping anywhere other than end means a field overran its frame, which raises
        // ParseException.
        if (parcel.dataPosition() == end) {
            return new FieldOnlyFilter(i, metadataBundle);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FieldOnlyFilter[i];
    }

    public static void writeFieldOnlyFilter(FieldOnlyFilter fieldOnlyFilter, Parcel out, int flags) {
        // beginObjectHeader's result is needed by finishObjectHeader to close this frame.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1000, fieldOnlyFilter.b);
        SafeParcelWriter.writeParcelable(out, 1, fieldOnlyFilter.a, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
