/*
 * Converts a gg object to and from parcel fields: string c under id 1, string d under id 2 and the
 * int b under id 1000. createFromParcel collects them by id and builds a new gg with version
 * first, then key and value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;

public final class StringPairCreator implements Parcelable.Creator {
    public static void write( com.google.android.gms.internal.gg stringPair, Parcel parcel ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeString( parcel, 1, stringPair.c, false );
        ParcelWriter.writeInt( parcel, 1000, stringPair.b );
        ParcelWriter.writeString( parcel, 2, stringPair.d, false );
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        String key = null;
        int cursor = a.a( parcel );
        String value = null;
        int version = 0;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            // The low 16 bits of each header choose the case. Any other id falls to the default
            // branch, and a missing id leaves its string null.
            switch (65535 & position) {
                case 1:
                    key = a.k( parcel, position );
                    break;
                case 2:
                    value = a.k( parcel, position );
                    break;
                case 1000:
                    version = a.e( parcel, position );
                    break;
                default:
                    a.b( parcel, position );
            }
        }
        // Ending off the bound from a.a throws a$a.
        if (parcel.dataPosition() != cursor) {
            throw new a$a( "Overread allowed size end=" + cursor, parcel );
        }
        return new com.google.android.gms.internal.gg( version, key, value );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.gg[size];
    }
}
