/*
 * Converts an fw object to and from tagged parcel fields. write emits bx under id 1 and bw under
 * id 1000 between a begin and a finish call on ParcelWriter. createFromParcel reads headers until
 * the bound from a.a, then builds a new fw from what it found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;

public final class AccountNameCreator implements Parcelable.Creator {
    public static void write( com.google.android.gms.internal.fw accountName, Parcel parcel ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeString( parcel, 1, accountName.bx, false );
        ParcelWriter.writeInt( parcel, 1000, accountName.bw );
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        int cursor = a.a( parcel );
        int version = 0;
        String name = null;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            // The field id is the low 16 bits of the header, so the 1 and 1000 here must stay
            // equal to the ids write uses; any other id goes to the default branch.
            switch (65535 & position) {
                case 1:
                    name = a.k( parcel, position );
                    break;
                case 1000:
                    version = a.e( parcel, position );
                    break;
                default:
                    a.b( parcel, position );
            }
        }
        // Stopping anywhere but exactly at the bound throws a$a instead of returning an fw.
        if (parcel.dataPosition() != cursor) {
            throw new a$a( "Overread allowed size end=" + cursor, parcel );
        }
        return new com.google.android.gms.internal.fw( version, name );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.fw[size];
    }
}
