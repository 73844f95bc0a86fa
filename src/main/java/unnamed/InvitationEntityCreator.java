/*
 * Serializes InvitationEntity objects to a field-tagged Parcel layout and rebuilds them from it.
 * Reading takes a nested game entity, a participant and a typed participant list through their own
 * creators. Absent fields keep null or zero defaults, and unknown field numbers are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public class InvitationEntityCreator implements Parcelable.Creator
{

    /**
     * The i flags are forwarded to fields 1 and 5, which the reader decodes as nested parcelables.
     * The version code at 1000 is written second, which the reader accepts because it dispatches
     * on the field number.
     */
    public static void writeToParcel(InvitationEntity invitationentity, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, invitationentity.b(), i, false);
        SafeParcelWriter.b(parcel, 1000, invitationentity.h());
        SafeParcelWriter.a(parcel, 2, invitationentity.c(), false);
        SafeParcelWriter.a(parcel, 3, invitationentity.e());
        SafeParcelWriter.b(parcel, 4, invitationentity.f());
        SafeParcelWriter.a(parcel, 5, invitationentity.d(), i, false);
        SafeParcelWriter.b(parcel, 6, invitationentity.i(), false);
        SafeParcelWriter.b(parcel, 7, invitationentity.g());
        SafeParcelWriter.b(parcel, j);
    }

    public InvitationEntity readFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int k1 = 0;
        ArrayList arraylist = null;
        ParticipantEntity participantentity = null;
        long l = 0L;
        int k = 0;
        String s = null;
        GameEntity gameentity = null;
        int j = 0;
        // Works like a while loop: it exits once the position reaches the end i returned by
        // validateObjectHeader.
        do
        {
            if(parcel.dataPosition() >= i)
                break;
            int j1 = parcel.readInt();
            switch(0xffff & j1)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j1);
                break;
            case 1: // '\001'
                gameentity = SafeParcelReader.createParcelable(parcel, j1, GameEntity.CREATOR);
                break;
            case 2: // '\002'
                s = SafeParcelReader.createString(parcel, j1);
                break;
            case 3: // '\003'
                l = SafeParcelReader.readLong(parcel, j1);
                break;
            case 4: // '\004'
                k = SafeParcelReader.readInt(parcel, j1);
                break;
            case 5: // '\005'
                participantentity = SafeParcelReader.createParcelable(parcel, j1, ParticipantEntity.CREATOR);
                break;
            case 6: // '\006'
                // Field 6 becomes a list built with ParticipantEntity.CREATOR. If the field is
                // absent, arraylist stays null rather than empty.
                arraylist = SafeParcelReader.createTypedList(parcel, j1, ParticipantEntity.CREATOR);
                break;
            case 7: // '\007'
                j = SafeParcelReader.readInt(parcel, j1);
                break;
            case 1000:
                k1 = SafeParcelReader.readInt(parcel, j1);
                break;
            }
        } while(true);
        // If the position does not equal i, a field read crossed the object's boundary and a
        // ParseException is thrown.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
        // Argument order differs from field order: the version code (1000) comes first, then
        // fields 1 to 7.
        return new InvitationEntity(k1, gameentity, s, l, k, participantentity, arraylist, j);
    }


    @Override
    public Object createFromParcel(Parcel paramParcel) {

        return readFromParcel(paramParcel);
    }

    @Override
    public Object[] newArray(int paramInt) {
        return new InvitationEntity[paramInt];
    }
}
