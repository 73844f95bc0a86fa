/*
 * Converts a gd object to and from tagged parcel fields: strings c, d, e and f under ids 1 to 4,
 * the string list g under id 5 and the int b under id 1000. write brackets them with a begin and a
 * finish call on ParcelWriter. createFromParcel loops over field headers up to the bound from a.a
 * and passes what it collected to the gd constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;

import java.util.ArrayList;

public final class ContentDetailsCreator implements Parcelable.Creator {
    public static void write( com.google.android.gms.internal.gd contentDetails, Parcel parcel ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeString( parcel, 1, contentDetails.c, false );
        ParcelWriter.writeInt( parcel, 1000, contentDetails.b );
        ParcelWriter.writeString( parcel, 2, contentDetails.d, false );
        ParcelWriter.writeString( parcel, 3, contentDetails.e, false );
        ParcelWriter.writeString( parcel, 4, contentDetails.f, false );
        ParcelWriter.writeStringList( parcel, 5, contentDetails.g, false );
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        // Each local keeps its null or 0 default when its id never appears, and that default is
        // what reaches the constructor.
        String url = null;
        int cursor = a.a( parcel );
        int version = 0;
        String thumbnailUrl = null;
        String shortDescription = null;
        String description = null;
        ArrayList<String> modifiers = null;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            // Only the low 16 bits of the header pick the case, so a new field needs the same id
            // both in write and here.
            switch (65535 & position) {
                case 1:
                    description = a.k( parcel, position );
                    break;
                case 2:
                    shortDescription = a.k( parcel, position );
                    break;
                case 3:
                    thumbnailUrl = a.k( parcel, position );
                    break;
                case 4:
                    url = a.k( parcel, position );
                    break;
                case 5:
                    modifiers = a.r( parcel, position );
                    break;
                case 1000:
                    version = a.e( parcel, position );
                    break;
                default:
                    a.b( parcel, position );
            }
        }
        // A final position past or short of the bound throws a$a rather than returning a gd.
        if (parcel.dataPosition() != cursor) {
            throw new a$a( "Overread allowed size end=" + cursor, parcel );
        }
        // Arguments follow id order after version: id 1 (c) comes back as description, id 2 (d) as
        // shortDescription, id 3 (e) as thumbnailUrl, id 4 (f) as url and id 5 (g) as modifiers.
        return new com.google.android.gms.internal.gd( version,
                description,
                shortDescription,
                thumbnailUrl,
                url,
                modifiers );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.gd[size];
    }
}
