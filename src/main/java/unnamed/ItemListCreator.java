/*
 * Converts an fs object to and from parcel fields: an int under id 1, a list of fw objects under
 * id 2, two strings under ids 3 and 4, a boolean under id 5 and the int b under id 1000. write
 * takes ids 1 and 3 to 5 from the accessors a() to d() and the list from field c. createFromParcel
 * collects the values by id and passes them to the fs constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {

    public static void write( com.google.android.gms.internal.fs items, Parcel parcel ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeInt( parcel, 1, items.a() );
        ParcelWriter.writeInt( parcel, 1000, items.b );
        ParcelWriter.writeTypedList( parcel, 2, items.c, false );
        ParcelWriter.writeString( parcel, 3, items.b(), false );
        ParcelWriter.writeString( parcel, 4, items.c(), false );
        ParcelWriter.writeBoolean( parcel, 5, items.d() );
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        // Missing ids leave these defaults: null for the strings and the list, false for id 5, and
        // 0 for id 1 and version.
        String emptyMessage = null;
        boolean valid = false;
        int cursor = a.a( parcel );
        String description = null;
        ArrayList<com.google.android.gms.internal.fw> names = null;
        int emptyStringId = 0;
        int version = 0;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    emptyStringId = a.e( parcel, position );
                    break;
                case 2:
                    // Elements are fw objects, the type AccountNameCreator writes and reads,
                    // fetched here with fw.bv.
                    names = a.c( parcel, position,
                            com.google.android.gms.internal.fw.bv );
                    break;
                case 3:
                    description = a.k( parcel, position );
                    break;
                case 4:
                    emptyMessage = a.k( parcel, position );
                    break;
                case 5:
                    valid = a.c( parcel, position );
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
        // The argument order is version, then ids 1 to 5; so c(), written under id 4, comes back
        // as emptyMessage in fifth place.
        return new com.google.android.gms.internal.fs( version,
                emptyStringId,
                names,
                description,
                emptyMessage,
                valid );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.fs[size];
    }
}
