/*
 * Parcels ha$h objects with a present-field set, using ids 1, 3, 4, 5 and 6. Only ids in item.e()
 * are written, and each recognised id read back is added to a new set. Id 2 is neither written nor
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.internal.ha$h;

import java.util.HashSet;
import java.util.Set;

public final class ItemCreator implements Parcelable.Creator {
    public static void writeToParcel(ha$h item, Parcel out) {
        int start = SafeParcelWriter.a(out, 20293);
        Set<Integer> fields = item.e();

        if(fields.contains(1)) {
            SafeParcelWriter.b(out, 1, item.f());
        }

        if(fields.contains(3)) {
            // The value for id 3 comes from a static call on the class, not from item.
            SafeParcelWriter.b(out, 3, ha$h.h());
        }

        if(fields.contains(4)) {
            SafeParcelWriter.a(out, 4, item.j(), true);
        }

        if(fields.contains(5)) {
            SafeParcelWriter.a(out, 5, item.g(), true);
        }

        if(fields.contains(6)) {
            SafeParcelWriter.b(out, 6, item.i());
        }

        SafeParcelWriter.b(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a.a(parcel);
        Set<Integer> fields = new HashSet<>();
        String stringField5 = null;
        int intField6 = 0;
        String stringField4 = null;
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    versionCode = a.e(parcel, header);
                    fields.add(1);
                    break;
                }
                case 3: {
                    // field 3 is read but its value is not kept
                    a.e(parcel, header);
                    fields.add(3);
                    break;
                }
                case 4: {
                    stringField4 = a.k(parcel, header);
                    fields.add(4);
                    break;
                }
                case 5: {
                    stringField5 = a.k(parcel, header);
                    fields.add(5);
                    break;
                }
                case 6: {
                    intField6 = a.e(parcel, header);
                    fields.add(6);
                    break;
                }
                default: {
                    a.b(parcel, header);
                    break;
                }
            }
        }

        if(parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }

        // Constructor order is not id order: stringField5 comes before intField6 and stringField4.
        // Id 5, written from item.g(), and id 4, written from item.j(), must therefore not be
        // swapped here.
        return new ha$h(fields, versionCode, stringField5, intField6, stringField4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ha$h[size];
    }
}
