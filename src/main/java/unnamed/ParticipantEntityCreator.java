/*
 * Writes and reads ParticipantEntity in the tagged-field layout. writeToParcel opens an object
 * field, writes fields 1 to 10 and version 1000, then closes the object with its size.
 * readFromParcel validates that header, then reads field headers up to the recorded end and
 * dispatches on the low 16 bits of each. The field ids must match in both methods; changing one
 * side alone makes the reader fill the wrong constructor argument or skip data.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantResult;

/**
 * Creator for ParticipantEntity in the tagged-field layout; fields 1 to 10 in constructor order and
 * version 1000.
 */
public class ParticipantEntityCreator implements android.os.Parcelable.Creator
{

    public static void writeToParcel(ParticipantEntity participant, Parcel parcel, int i)
    {
        // j is the position after the object's size slot. The final b(parcel, j) writes the size
        // there, so every field write must come between the two calls.
        int j = SafeParcelWriter.a(parcel, 20293);
        // Nulls are left out (writeNull false), so the reader keeps its null default for an absent
        // string or parcelable.
        SafeParcelWriter.a(parcel, 1, participant.b(), false);
        SafeParcelWriter.a(parcel, 2, participant.c(), false);
        // i is the flags value given to writeToParcel, passed on to each nested parcelable.
        SafeParcelWriter.a(parcel, 3, participant.d(), i, false);
        SafeParcelWriter.a(parcel, 4, participant.e(), i, false);
        SafeParcelWriter.b(parcel, 5, participant.f());
        SafeParcelWriter.a(parcel, 6, participant.g(), false);
        // The boolean overload writes a 4-byte field holding 1 or 0.
        SafeParcelWriter.a(parcel, 7, participant.h());
        SafeParcelWriter.a(parcel, 8, participant.i(), i, false);
        SafeParcelWriter.b(parcel, 9, participant.j());
        SafeParcelWriter.a(parcel, 10, participant.k(), i, false);
        SafeParcelWriter.b(parcel, 1000, participant.l());
        SafeParcelWriter.b(parcel, j);
    }

    /**
     * Reads until the recorded end; absent fields stay null, zero or false.
     */
    public ParticipantEntity readFromParcel(Parcel parcel)
    {
        // Returns the object's end position, which the loop reads up to.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String s = null;
        String s1 = null;
        Uri uri = null;
        Uri uri1 = null;
        int status = 0;
        String s2 = null;
        boolean flag = false;
        PlayerEntity playerentity = null;
        int capabilities = 0;
        ParticipantResult result = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            // The low 16 bits carry the field id. The whole header j is passed on so each reader
            // can take the field size from it.
            switch(0xffff & j)
            {
            default:
                // Unknown ids are skipped by their recorded size, so an extra field does not stop
                // the read.
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            case 1: // '\001'
                s = SafeParcelReader.createString(parcel, j);
                break;
            case 2: // '\002'
                s1 = SafeParcelReader.createString(parcel, j);
                break;
            case 3: // '\003'
                uri = SafeParcelReader.createParcelable(parcel, j, Uri.CREATOR);
                break;
            case 4: // '\004'
                uri1 = SafeParcelReader.createParcelable(parcel, j, Uri.CREATOR);
                break;
            case 5: // '\005'
                status = SafeParcelReader.readInt(parcel, j);
                break;
            case 6: // '\006'
                s2 = SafeParcelReader.createString(parcel, j);
                break;
            case 7: // '\007'
                flag = SafeParcelReader.readBoolean(parcel, j);
                break;
            case 8: // '\b'
                playerentity = SafeParcelReader.createParcelable(parcel, j, PlayerEntity.CREATOR);
                break;
            case 9: // '\t'
                capabilities = SafeParcelReader.readInt(parcel, j);
                break;
            case 10: // '\n'
                result = SafeParcelReader.createParcelable(parcel, j, ParticipantResult.CREATOR);
                break;
            // The version is read like any other field; nothing is checked against it.
            case 1000:
                version = SafeParcelReader.readInt(parcel, j);
                break;
            }
        }
        // A field whose size runs past the end leaves the position beyond i. For example, with end
        // 100, an 8-byte field starting at 96 ends at 104 and fails here.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
        // The version comes first, then fields 1 to 10 in id order.
        return new ParticipantEntity(version, s, s1, uri, uri1, status, s2, flag, playerentity, capabilities, result);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        // Returns a typed array, so a caller can cast the result to ParticipantEntity[].
        return new ParticipantEntity[i];
    }
}
