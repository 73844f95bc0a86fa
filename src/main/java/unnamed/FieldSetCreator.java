/*
 * Parcels ha$f objects that carry a set of present field ids alongside up to ten values.
 * writeToParcel emits only the ids found in fieldSet.e(), and createFromParcel adds each
 * recognised id it reads to a fresh set, so which fields were present survives a round trip.
 * Values of absent fields come back as null, false or 0. Here id 1 holds the version, not id 1000.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.internal.ha$f;

import java.util.HashSet;
import java.util.Set;

public final class FieldSetCreator implements Parcelable.Creator {
    public static void writeToParcel(ha$f fieldSet, Parcel out) {
        // 20293 opens the object header, closed again at the end
        int start = SafeParcelWriter.a(out, 20293);
        // Checked once per id below, so an id outside 1 to 10 in this set is never written.
        Set<Integer> fields = fieldSet.e();

        if(fields.contains(1)) {
            SafeParcelWriter.b(out, 1, fieldSet.f());
        }

        if(fields.contains(2)) {
            SafeParcelWriter.a(out, 2, fieldSet.g(), true);
        }

        if(fields.contains(3)) {
            SafeParcelWriter.a(out, 3, fieldSet.h(), true);
        }

        if(fields.contains(4)) {
            SafeParcelWriter.a(out, 4, fieldSet.i(), true);
        }

        if(fields.contains(5)) {
            SafeParcelWriter.a(out, 5, fieldSet.j(), true);
        }

        if(fields.contains(6)) {
            SafeParcelWriter.a(out, 6, fieldSet.k(), true);
        }

        if(fields.contains(7)) {
            SafeParcelWriter.a(out, 7, fieldSet.l());
        }

        if(fields.contains(8)) {
            SafeParcelWriter.a(out, 8, fieldSet.m(), true);
        }

        if(fields.contains(9)) {
            SafeParcelWriter.a(out, 9, fieldSet.n(), true);
        }

        if(fields.contains(10)) {
            SafeParcelWriter.b(out, 10, fieldSet.o());
        }

        SafeParcelWriter.b(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = a.a(in);
        // Filled only by recognised ids; an unknown id goes to a.b and leaves the set unchanged.
        Set<Integer> fields = new HashSet<>();
        int intField10 = 0;
        String stringField9 = null;
        String stringField8 = null;
        String stringField6 = null;
        String stringField5 = null;
        String stringField4 = null;
        boolean booleanField7 = false;
        String stringField3 = null;
        String stringField2 = null;
        int versionCode = 0;
        // A repeated id overwrites the earlier value and adds nothing new, because fields is a
        // set.
        while(in.dataPosition() < end) {
            // the low 16 bits of the header hold the field id
            int header = in.readInt();
            switch(65535 & header) {
                case 1: {
                    versionCode = a.e(in, header);
                    fields.add(1);
                    break;
                }
                case 2: {
                    stringField2 = a.k(in, header);
                    fields.add(2);
                    break;
                }
                case 3: {
                    stringField3 = a.k(in, header);
                    fields.add(3);
                    break;
                }
                case 4: {
                    stringField4 = a.k(in, header);
                    fields.add(4);
                    break;
                }
                case 5: {
                    stringField5 = a.k(in, header);
                    fields.add(5);
                    break;
                }
                case 6: {
                    stringField6 = a.k(in, header);
                    fields.add(6);
                    break;
                }
                case 7: {
                    booleanField7 = a.c(in, header);
                    fields.add(7);
                    break;
                }
                case 8: {
                    stringField8 = a.k(in, header);
                    fields.add(8);
                    break;
                }
                case 9: {
                    stringField9 = a.k(in, header);
                    fields.add(9);
                    break;
                }
                case 10: {
                    intField10 = a.e(in, header);
                    fields.add(10);
                    break;
                }
                default: {
                    a.b(in, header);
                    break;
                }
            }
        }

        if(in.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, in);
        }

        // After the presence set, the arguments follow ids 1 to 10 in order. For example, a parcel
        // carrying only ids 1 and 4 gives the set {1, 4}, with the other strings null,
        // booleanField7 false and intField10 0.
        return new ha$f(fields, versionCode, stringField2, stringField3, stringField4, stringField5, stringField6, booleanField7, stringField8, stringField9, intField10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ha$f[size];
    }
}
