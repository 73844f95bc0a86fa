/*
 * Parcels ha$g objects with a present-field set and three ids: 1 for the version, 2 for a boolean
 * and 3 for a string. writeToParcel emits only the ids listed in subSet.e(), and createFromParcel
 * records each id it reads, so the same set is rebuilt.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.internal.ha$g;

import java.util.HashSet;
import java.util.Set;

public final class SubsetCreator implements Parcelable.Creator {
    public static void writeToParcel(ha$g subSet, Parcel out) {
        int start = SafeParcelWriter.a(out, 20293);
        Set<Integer> fields = subSet.e();

        if(fields.contains(1)) {
            SafeParcelWriter.b(out, 1, subSet.f());
        }

        if(fields.contains(2)) {
            SafeParcelWriter.a(out, 2, subSet.g());
        }

        if(fields.contains(3)) {
            SafeParcelWriter.a(out, 3, subSet.h(), true);
        }

        SafeParcelWriter.b(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a.a(parcel);
        // Unrecognised ids go to a.b and never enter this set.
        Set<Integer> fields = new HashSet<>();
        int versionCode = 0;
        boolean booleanField2 = false;
        String stringField3 = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    versionCode = a.e(parcel, header);
                    fields.add(1);
                    break;
                }
                case 2: {
                    booleanField2 = a.c(parcel, header);
                    fields.add(2);
                    break;
                }
                case 3: {
                    stringField3 = a.k(parcel, header);
                    fields.add(3);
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

        // Absent ids leave versionCode 0, booleanField2 false and stringField3 null. For example,
        // a parcel with only id 3 yields the set {3} and a null-free string.
        return new ha$g(fields, versionCode, booleanField2, stringField3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ha$g[size];
    }
}
