/*
 * Converts an fu object to and from parcel fields: the LocationRequest from a() under id 1, the fs
 * from b() under id 2 and the int b under id 1000. write forwards the caller's flags to both
 * nested writes. createFromParcel reads them through LocationRequest.h and fs.a, then builds the
 * fu with version first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestEntryCreator implements Parcelable.Creator {
    public static void write( com.google.android.gms.internal.fu requestEntry, Parcel parcel, int flags ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeParcelable( parcel, 1, requestEntry.a(), flags, false );
        ParcelWriter.writeInt( parcel, 1000, requestEntry.b );
        ParcelWriter.writeParcelable( parcel, 2, requestEntry.b(), flags, false );
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        // A nested object whose id is absent stays null and is passed to the constructor as null.
        com.google.android.gms.internal.fs clientInfo = null;
        int cursor = a.a( parcel );
        int version = 0;
        LocationRequest request = null;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            // The low 16 bits of the header choose the field. Ids 1 and 2 must keep matching
            // write, because these cases decide which value becomes request and which becomes
            // clientInfo.
            switch (65535 & position) {
                case 1:
                    request = a.a( parcel,
                            position,
                            LocationRequest.h );
                    break;
                case 2:
                    clientInfo = a.a( parcel,
                            position,
                            com.google.android.gms.internal.fs.a );
                    break;
                case 1000:
                    version = a.e( parcel, position );
                    break;
                default:
                    a.b( parcel, position );
            }
        }
        // Ending off the bound throws a$a.
        if (parcel.dataPosition() != cursor) {
            throw new a$a( "Overread allowed size end=" + cursor, parcel );
        }
        return new com.google.android.gms.internal.fu( version, request, clientInfo );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.fu[size];
    }
}
