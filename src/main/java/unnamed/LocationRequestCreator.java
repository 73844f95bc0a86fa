/*
 * Converts v to and from a Parcel as eleven id-tagged fields, ids 1 to 11 in order. readFromParcel
 * holds the reading logic and createFromParcel calls it. writeToParcel writes every field
 * unconditionally and forwards flags to the two nested objects. No presence set is kept, so a
 * field missing from the parcel arrives as its default value.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.internal.ai;
import com.google.android.gms.internal.v;

import java.util.ArrayList;

public final class LocationRequestCreator implements Parcelable.Creator {
    public static v readFromParcel(Parcel parcel) {
        int end = a.a(parcel);
        Location location = null;
        boolean booleanField8 = false;
        long longField2 = 0L;
        ai objectField10 = null;
        String stringField9 = null;
        int intField7 = 0;
        boolean booleanField6 = false;
        ArrayList<String> stringList = null;
        int intField4 = 0;
        Bundle bundle = null;
        int versionCode = 0;
        // Each record's low 16 bits pick the field, and a later record with the same id replaces
        // the earlier value.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    versionCode = a.e(parcel, header);
                    break;
                }
                case 2: {
                    longField2 = a.f(parcel, header);
                    break;
                }
                case 3: {
                    bundle = a.m(parcel, header);
                    break;
                }
                case 4: {
                    intField4 = a.e(parcel, header);
                    break;
                }
                case 5: {
                    stringList = a.r(parcel, header);
                    break;
                }
                case 6: {
                    booleanField6 = a.c(parcel, header);
                    break;
                }
                case 7: {
                    intField7 = a.e(parcel, header);
                    break;
                }
                case 8: {
                    booleanField8 = a.c(parcel, header);
                    break;
                }
                case 9: {
                    stringField9 = a.k(parcel, header);
                    break;
                }
                case 10: {
                    // Ids 10 and 11 read nested objects through their own creators, ai.a and
                    // Location.CREATOR, and stay null if absent.
                    objectField10 = a.a(parcel, header, ai.a);
                    break;
                }
                case 11: {
                    location = a.a(parcel, header, Location.CREATOR);
                    break;
                }
                default: {
                    a.b(parcel, header);
                }
            }
        }

        if(parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }

        // Argument order matches ids 1 to 11, starting with versionCode from id 1.
        return new v(versionCode, longField2, bundle, intField4, stringList, booleanField6, intField7, booleanField8, stringField9, objectField10, location);
    }

    public static void writeToParcel(v request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, request.b);
        SafeParcelWriter.a(parcel, 2, request.c);
        SafeParcelWriter.a(parcel, 3, request.d);
        SafeParcelWriter.b(parcel, 4, request.e);
        SafeParcelWriter.a(parcel, 5, request.f, false);
        SafeParcelWriter.a(parcel, 6, request.g);
        SafeParcelWriter.b(parcel, 7, request.h);
        SafeParcelWriter.a(parcel, 8, request.i);
        SafeParcelWriter.a(parcel, 9, request.j, false);
        // flags is passed only to these two writes, the same fields the reader decodes through
        // creators.
        SafeParcelWriter.a(parcel, 10, request.k, flags, false);
        SafeParcelWriter.a(parcel, 11, request.l, flags, false);
        SafeParcelWriter.b(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return LocationRequestCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new v[size];
    }
}
