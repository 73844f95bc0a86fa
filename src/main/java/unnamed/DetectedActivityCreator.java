/*
 * Writes and reads DetectedActivity as id-tagged parcel fields: ids 1 and 2 and version id 1000,
 * all handled as ints. createFromParcel loops over records up to the end position, keeps the last
 * value seen for each id, and checks that it stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {
    public static void writeToParcel(DetectedActivity activity, Parcel parcel) {
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, activity.b);
        SafeParcelWriter.b(parcel, 1000, activity.a());
        SafeParcelWriter.b(parcel, 2, activity.c);
        SafeParcelWriter.b(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField1 = 0;
        int end = a.a(parcel);
        int intField2 = 0;
        // Stays 0 when id 1000 is absent from the parcel.
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    intField1 = a.e(parcel, header);
                    break;
                }
                case 2: {
                    intField2 = a.e(parcel, header);
                    break;
                }
                case 1000: {
                    versionCode = a.e(parcel, header);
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

        // The constructor takes the version first although it is written second, so the argument
        // order, not the wire order, decides which value goes where.
        return new DetectedActivity(versionCode, intField1, intField2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DetectedActivity[size];
    }
}
