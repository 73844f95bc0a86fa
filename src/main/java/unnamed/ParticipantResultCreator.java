/*
 * Writes a ParticipantResult as a string at field 1, a version code at 1000 and two ints at fields
 * 2 and 3, and rebuilds it from the same tagged layout. The reader dispatches on field numbers, so
 * write order does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.multiplayer.ParticipantResult;

public final class ParticipantResultCreator implements Parcelable.Creator
{

    public static void writeToParcel(ParticipantResult participantresult, Parcel parcel)
    {
        int i = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, participantresult.b(), false);
        SafeParcelWriter.b(parcel, 1000, participantresult.a());
        SafeParcelWriter.b(parcel, 2, participantresult.c());
        SafeParcelWriter.b(parcel, 3, participantresult.d());
        SafeParcelWriter.b(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int j = 0;
        // k is the object's end position from validateObjectHeader, and the loop stops when the
        // position reaches it.
        int k = SafeParcelReader.validateObjectHeader(parcel);
        int l = 0;
        int versionCode = 0;
        String s = null;
        do
        {
            if(parcel.dataPosition() >= k)
                break;
            int i = parcel.readInt();
            switch(0xffff & i)
            {
            default:
                // Unrecognized fields are skipped, so extra data does not break the read.
                SafeParcelReader.skipUnknownField(parcel, i);
                break;
            case 1: // '\001'
                s = SafeParcelReader.createString(parcel, i);
                break;
            case 2: // '\002'
                j = SafeParcelReader.readInt(parcel, i);
                break;
            case 3: // '\003'
                l = SafeParcelReader.readInt(parcel, i);
                break;
            case 1000:
                versionCode = SafeParcelReader.readInt(parcel, i);
                break;
            }
        } while(true);
        // Any position other than k raises ParseException. Otherwise the constructor takes the
        // version code first, then fields 1, 2 and 3, each defaulting to null or 0 if absent.
        if(parcel.dataPosition() != k)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + k, parcel);
        else
            return new ParticipantResult(versionCode, s, j, l);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ParticipantResult[i];
    }
}
