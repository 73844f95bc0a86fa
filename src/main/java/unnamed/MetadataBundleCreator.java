/*
 * Reads and writes MetadataBundle using two tagged fields: an int under id 1 and an
 * android.os.Bundle under id 2. Unlike the filter creators, it has no id 1000 field. The reader
 * skips unknown ids and leaves absent values at 0 or null. It throws if the frame is not consumed
 * exactly. writeMetadataBundle takes no flags argument, since neither field is a Parcelable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop; each field read must stay within it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id is the header's lower 16 bits.
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // createBundle reads the Bundle stored under this id.
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An overread past end causes ParseException rather than a partial object.
        if (parcel.dataPosition() == end) {
            return new MetadataBundle(i, bundle);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MetadataBundle[i];
    }

    public static void writeMetadataBundle(MetadataBundle metadataBundle, Parcel out) {
        // Returns the start position that finishObjectHeader later uses to seal the frame.
        int headerPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, metadataBundle.a);
        SafeParcelWriter.writeBundle(out, 2, metadataBundle.b);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }
}
