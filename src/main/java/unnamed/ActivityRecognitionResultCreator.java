/*
 * Converts ActivityRecognitionResult to and from a Parcel as a sequence of id-tagged fields.
 * writeToParcel emits ids 1, 1000, 2 and 3 between an opening and a closing SafeParcelWriter call.
 * createFromParcel reads records up to the end position and dispatches on each id. Both sides must
 * agree on the ids, and the reader builds the result from ids 1, 2 and 3 only.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.a$a;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    public static void writeToParcel(ActivityRecognitionResult result, Parcel parcel) {
        // The position returned here is handed to the closing call at the end, so every field
        // write must sit between the two calls.
        int start = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.b(parcel, 1, result.b, false);
        SafeParcelWriter.b(parcel, 1000, result.a());
        SafeParcelWriter.a(parcel, 2, result.c);
        SafeParcelWriter.a(parcel, 3, result.d);
        SafeParcelWriter.b(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longField3 = 0;
        int end = a.a(parcel);
        ArrayList list = null;
        long longField2 = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1: {
                    list = a.c(parcel, header, DetectedActivity.a);
                    break;
                }
                case 2: {
                    longField2 = a.f(parcel, header);
                    break;
                }
                case 3: {
                    longField3 = a.f(parcel, header);
                    break;
                }
                case 1000: {
                    // the version code is read but not kept
                    a.e(parcel, header);
                    break;
                }
                default: {
                    a.b(parcel, header);
                    break;
                }
            }
        }

        // A final position other than end means the last record ran past the object's bounds, and
        // the read is rejected rather than returned.
        if(parcel.dataPosition() != end) {
            throw new a$a("Overread allowed size end=" + end, parcel);
        }

        // Ids that never appeared leave list null and both longs 0.
        return new ActivityRecognitionResult(list, longField2, longField3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityRecognitionResult[size];
    }
}
