/*
 * Converts an fz object to and from parcel fields: the gb array from a() under id 1, the int b
 * under id 1000 and the float array from b() under id 2. write passes the caller's flags to the
 * typed array. createFromParcel reads the gb entries through gb.a and builds a new fz with version
 * first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;

public final class FloatArrayHolderCreator implements Parcelable.Creator {
    public static void write( com.google.android.gms.internal.fz floatArray, Parcel parcel, int flags ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeTypedArray( parcel, 1, floatArray.a(), flags );
        ParcelWriter.writeInt( parcel, 1000, floatArray.b );
        float[] value = floatArray.b();
        // Id 2 is written only when b() returns an array, so a null array leaves no field and
        // reads back as the null default. The float data sits inside its own begin and finish pair
        // under header id 2.
        if (value != null) {
            int temp = ParcelWriter.beginVariableData( parcel, 2 );
            parcel.writeFloatArray( value );
            ParcelWriter.finishVariableData( parcel, temp );
        }
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        float[] values = null;
        int cursor = a.a( parcel );
        int version = 0;
        com.google.android.gms.internal.gb[] modifiers = null;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    modifiers = a.b( parcel, position,
                            com.google.android.gms.internal.gb.a );
                    break;
                case 2:
                    values = a.o( parcel, position );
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
        return new com.google.android.gms.internal.fz( version, modifiers, values );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.fz[size];
    }
}
