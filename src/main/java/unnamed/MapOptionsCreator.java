/*
 * Converts a gb object to and from 14 parcel fields: strings, a Bundle, nested gd, LatLng,
 * LatLngBounds and Uri objects, floats, a boolean, an int, a long, a list of fw objects, and the
 * version int b under id 1000. write reads each value through a gb accessor and forwards the
 * caller's flags to the nested writes. createFromParcel fills one local per id until the bound
 * from a.a, then passes the locals to the gb constructor in an order that differs from id order.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class MapOptionsCreator implements Parcelable.Creator {

    /**
     * Accessors map to ids as a() 1, k() 2, l() 3, c() 4, d() 5, e() 6, m() 7, f() 8, g() 9, h()
     * 10, i() 11, j() 12, b() 13; the reader depends only on these ids, not on the order they are
     * written in.
     */
    public static void write( com.google.android.gms.internal.gb mapOptions, Parcel parcel, int flags ) {
        int position = ParcelWriter.beginVariableData( parcel, 20293 );
        ParcelWriter.writeString( parcel, 1, mapOptions.a(), false );
        ParcelWriter.writeBundle( parcel, 2, mapOptions.k() );
        ParcelWriter.writeParcelable( parcel, 3, mapOptions.l(), flags, false );
        ParcelWriter.writeParcelable( parcel, 4, mapOptions.c(), flags, false );
        ParcelWriter.writeFloat( parcel, 5, mapOptions.d() );
        ParcelWriter.writeParcelable( parcel, 6, mapOptions.e(), flags, false );
        ParcelWriter.writeString( parcel, 7, mapOptions.m(), false );
        ParcelWriter.writeParcelable( parcel, 8, mapOptions.f(), flags, false );
        ParcelWriter.writeBoolean( parcel, 9, mapOptions.g() );
        ParcelWriter.writeFloat( parcel, 10, mapOptions.h() );
        ParcelWriter.writeInt( parcel, 11, mapOptions.i() );
        ParcelWriter.writeLong( parcel, 12, mapOptions.j() );
        ParcelWriter.writeTypedList( parcel, 13, mapOptions.b(), false );
        ParcelWriter.writeInt( parcel, 1000, mapOptions.b );
        ParcelWriter.finishVariableData( parcel, position );
    }

    @Override
    public final Object createFromParcel( Parcel parcel ) {
        // Every local keeps its zero, false or null default when its id is missing, so a parcel
        // lacking a field still builds a gb.
        long timestamp = 0L;
        int cursor = a.a( parcel );
        int version = 0;
        String mapType = null;
        ArrayList<com.google.android.gms.internal.fw> visibleAccounts = null;
        Bundle zOrderTopPlacesOptionsBundle = null;
        com.google.android.gms.internal.gd zOrderModifiesCameraGesturesContentDetails = null;
        LatLng zOrderTopPlacesOptionsChoice = null;
        float zoomLevelOfFirstTiles = 0.0F;
        LatLngBounds boundsLimit = null;
        String bartTopPlacesOptionsChoice = null;
        Uri logoUri = null;
        boolean modifiesZOrderCameraGestures = false;
        float cameraAcceleration = 0.0F;
        int cameraAccelerationMaxZoomLevel = 0;
        while (parcel.dataPosition() < cursor) {
            int position = parcel.readInt();
            // The case is the low 16 bits of the header. Ids 5 and 10 both land in float locals,
            // and ids 11 and 1000 both in int locals, so swapping two case labels would raise no
            // error but would mix up the values.
            switch (65535 & position) {
                case 1:
                    mapType = a.k( parcel, position );
                    break;
                case 2:
                    zOrderTopPlacesOptionsBundle = a.m( parcel, position );
                    break;
                case 3:
                    // Each nested type is read with its own field: gd.a for id 3, LatLng.a for id
                    // 4, LatLngBounds.a for id 6 and the platform Uri.CREATOR for id 8.
                    zOrderModifiesCameraGesturesContentDetails = a.a( parcel, position,
                            com.google.android.gms.internal.gd.a );
                    break;
                case 4:
                    zOrderTopPlacesOptionsChoice = a.a( parcel, position, LatLng.a );
                    break;
                case 5:
                    zoomLevelOfFirstTiles = a.h( parcel, position );
                    break;
                case 6:
                    boundsLimit = a.a( parcel, position,
                            LatLngBounds.a );
                    break;
                case 7:
                    bartTopPlacesOptionsChoice = a.k( parcel, position );
                    break;
                case 8:
                    logoUri = a.a( parcel, position,
                            Uri.CREATOR );
                    break;
                case 9:
                    modifiesZOrderCameraGestures = a.c( parcel, position );
                    break;
                case 10:
                    cameraAcceleration = a.h( parcel, position );
                    break;
                case 11:
                    cameraAccelerationMaxZoomLevel = a.e( parcel, position );
                    break;
                case 12:
                    timestamp = a.f( parcel, position );
                    break;
                case 13:
                    // Id 13 reads fw elements with fw.bv, as ItemListCreator does for its id 2
                    // list.
                    visibleAccounts =
                            a.c( parcel, position,
                                    com.google.android.gms.internal.fw.bv );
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
        // Constructor order is version, id 1, id 13, then ids 2 to 12 in order; for example, the
        // list written from b() under id 13 arrives as the third argument, visibleAccounts.
        return new com.google.android.gms.internal.gb( version,
                mapType,
                visibleAccounts,
                zOrderTopPlacesOptionsBundle,
                zOrderModifiesCameraGesturesContentDetails,
                zOrderTopPlacesOptionsChoice,
                zoomLevelOfFirstTiles,
                boundsLimit,
                bartTopPlacesOptionsChoice,
                logoUri,
                modifiesZOrderCameraGestures,
                cameraAcceleration,
                cameraAccelerationMaxZoomLevel,
                timestamp );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new com.google.android.gms.internal.gb[size];
    }
}
