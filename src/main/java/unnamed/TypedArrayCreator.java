/*
 * Converts x to and from a Parcel as eight id-tagged fields, the last being an array of x read
 * through x.a. readFromParcel does the reading and createFromParcel calls it. writeToParcel writes
 * all eight ids every time and passes flags only to the array. No presence set is kept, so missing
 * ids come back as defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.internal.x;

public final class TypedArrayCreator implements Parcelable.Creator {
    public static x readFromParcel(Parcel parcel) {
        int end = a.a(parcel);
        String stringField2 = null;
        int intField4 = 0;
        int intField3 = 0;
        boolean booleanField5 = false;
        int intField7 = 0;
        int intField6 = 0;
        int versionCode = 0;
        // Stays null when id 8 is absent from the parcel.
        x[] children = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    versionCode = a.e(parcel, header);
                    break;
                }
                case 2: {
                    stringField2 = a.k(parcel, header);
                    break;
                }
                case 3: {
                    intField3 = a.e(parcel, header);
                    break;
                }
                case 4: {
                    intField4 = a.e(parcel, header);
                    break;
                }
                case 5: {
                    booleanField5 = a.c(parcel, header);
                    break;
                }
                case 6: {
                    intField6 = a.e(parcel, header);
                    break;
                }
                case 7: {
                    intField7 = a.e(parcel, header);
                    break;
                }
                case 8: {
                    // The three-argument a.b reads the array, while the two-argument a.b in the
                    // default case takes unknown ids.
                    children = a.b(parcel, header, x.a);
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

        // Argument order matches ids 1 to 8, starting with versionCode.
        return new x(versionCode, stringField2, intField3, intField4, booleanField5, intField6, intField7, children);
    }

    public static void writeToParcel(x mapOption, Parcel parcel, int flags) {
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, mapOption.b);
        SafeParcelWriter.a(parcel, 2, mapOption.c, false);
        SafeParcelWriter.b(parcel, 3, mapOption.d);
        SafeParcelWriter.b(parcel, 4, mapOption.e);
        SafeParcelWriter.a(parcel, 5, mapOption.f);
        SafeParcelWriter.b(parcel, 6, mapOption.g);
        SafeParcelWriter.b(parcel, 7, mapOption.h);
        // flags goes only to the array field, whose elements are themselves x objects.
        SafeParcelWriter.a(parcel, 8, mapOption.i, flags);
        SafeParcelWriter.b(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return TypedArrayCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new x[size];
    }
}
