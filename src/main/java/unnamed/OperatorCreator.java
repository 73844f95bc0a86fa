/*
 * Writes an Operator as a version code (field 1000) and a string (field 1), and reads it back by
 * field number while skipping unknown fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.Operator;

public final class OperatorCreator implements Parcelable.Creator {

    public static void writeToParcel(Operator operator, Parcel parcel) {
        int i = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1000, operator.k);
        SafeParcelWriter.a(parcel, 1, operator.j, false);
        SafeParcelWriter.b(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // end marks where this object's fields stop, and reading continues only while the position
        // is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field, so a header whose low half is 1 sets value and
            // one whose low half is 1000 sets versionCode.
            switch (0xffff & header) {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                value = SafeParcelReader.createString(parcel, header);
                break;

            case 1000:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
            }
        }

        // If the fields did not end exactly at end, a ParseException stops parsing. Missing fields
        // leave value null and versionCode 0.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        Operator operator = new Operator(versionCode, value);
        return operator;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Operator[i];
    }
}
