/*
 * Converts an fn object to and from ten parcel fields: a string, a long, a short, two doubles, a
 * float, three ints, and the version from a() under id 1000. write mostly uses ParcelWriter
 * helpers but writes the short by hand. createFromParcel fills one local per id and passes them to
 * the fn constructor in its own order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;

public final class MotionSampleCreator implements Parcelable.Creator {
    public static void write( com.google.android.gms.internal.fn motionSample, Parcel dest ) {
        int position = ParcelWriter.beginVariableData( dest, 20293 );
        // Accessors map to ids as f() 1, g() 2, b() 3, c() 4, d() 5, e() 6, h() 7, i() 8, j() 9.
        ParcelWriter.writeString( dest, 1, motionSample.f(), false );
        ParcelWriter.writeInt( dest, 1000, motionSample.a() );
        ParcelWriter.writeLong( dest, 2, motionSample.g() );
        // the short is written as a fixed-size 4 byte int field
        short orientation = motionSample.b();
        // The reader matches this by passing 4 for id 3 and then reading one int. Widening keeps
        // the short's sign, so -5 goes out as the int -5 and (short) -5 comes back as -5.
        ParcelWriter.writeHeader( dest, 3, 4 );
        dest.writeInt( orientation );
        ParcelWriter.writeDouble( dest, 4, motionSample.c() );
        ParcelWriter.writeDouble( dest, 5, motionSample.d() );
        ParcelWriter.writeFloat( dest, 6, motionSample.e() );
        ParcelWriter.writeInt( dest, 7, motionSample.h() );
        ParcelWriter.writeInt( dest, 8, motionSample.i() );
        ParcelWriter.writeInt( dest, 9, motionSample.j() );
        ParcelWriter.finishVariableData( dest, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        float pressure = 0.0F;
        int cursor = a.a( parcel );
        int version = 0;
        String label = null;
        int type = 0;
        short orientation = 0;
        double longitude = 0.0D;
        double latitude = 0.0D;
        long sourceTimestamp = 0L;
        int roundId = 0;
        // discardReason starts at -1, unlike the other numbers at 0, so an fn read from a parcel
        // without id 9 gets -1 there.
        int discardReason = -1;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    label = a.k( parcel, position );
                    break;
                case 2:
                    sourceTimestamp = a.f( parcel, position );
                    break;
                case 3:
                    a.a( parcel, position, 4 );
                    orientation = (short) parcel.readInt();
                    break;
                case 4:
                    // Id 4 (c()) becomes longitude and id 5 (d()) becomes latitude; swapping these
                    // two cases would switch the doubles with no error.
                    longitude = a.i( parcel, position );
                    break;
                case 5:
                    latitude = a.i( parcel, position );
                    break;
                case 6:
                    pressure = a.h( parcel, position );
                    break;
                case 7:
                    type = a.e( parcel, position );
                    break;
                case 8:
                    roundId = a.e( parcel, position );
                    break;
                case 9:
                    discardReason = a.e( parcel, position );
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
        // Constructor order is version, then ids 1, 7, 3, 4, 5, 6, 2, 8 and 9; for example, the
        // long from g() under id 2 is the eighth argument.
        return new com.google.android.gms.internal.fn( version,
                label,
                type,
                orientation,
                longitude,
                latitude,
                pressure,
                sourceTimestamp,
                roundId,
                discardReason );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.fn[size];
    }
}
