/*
 * Reads an InvitationEntity through the parent's tagged reader when either InvitationEntity check
 * passes. Otherwise it reads an untagged sequence that contains nested game and participant
 * entities.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;

public final class SafeInvitationEntityCreator extends InvitationEntityCreator
{


    @Override
    public final InvitationEntity readFromParcel(Parcel parcel)
    {


        if(InvitationEntity.a(InvitationEntity.j()) || InvitationEntity.a(InvitationEntity.class.getCanonicalName()))
            return super.readFromParcel(parcel);
        GameEntity gameentity = GameEntity.CREATOR.createFromParcel(parcel);
        String s = parcel.readString();
        long l = parcel.readLong();
        int i = parcel.readInt();
        ParticipantEntity participantentity = ParticipantEntity.CREATOR.createFromParcel(parcel);
        int j = parcel.readInt();
        // The count j sizes the list. Zero gives an empty list, and a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        ArrayList arraylist = new ArrayList(j);
        int k = 0;
        while(k < j)
        {
            arraylist.add(ParticipantEntity.CREATOR.createFromParcel(parcel));
            k++;
        }
        // The version is fixed at 1 and the last argument at -1, since nothing further is read
        // from the parcel.
        return new InvitationEntity(1, gameentity, s, l, i, participantentity, arraylist, -1);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }
}
