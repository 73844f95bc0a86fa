/*
 * Decodes a ParticipantEntity through the parent reader when either ParticipantEntity check
 * passes. Otherwise it reads, in order, two strings, two optional Uri strings, an int, a string
 * and two int flags.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

public final class SafeParticipantEntityCreator extends ParticipantEntityCreator
{

    @Override
    public final ParticipantEntity readFromParcel(Parcel paracel)
    {

        if(ParticipantEntity.a(ParticipantEntity.m()) || ParticipantEntity.a(ParticipantEntity.class.getCanonicalName()))
            return super.readFromParcel(paracel);
        String s = paracel.readString();
        String s1 = paracel.readString();
        String temp = paracel.readString();
        android.net.Uri uri = temp != null ? Uri.parse(temp) : null;
        String temp1 = paracel.readString();
        android.net.Uri uri1 = temp1 != null ? Uri.parse(temp1) : null;
        int i = paracel.readInt();
        String s2 = paracel.readString();
        boolean flag;
        if(paracel.readInt() > 0)
            flag = true;
        else
            flag = false;
        boolean flag1;
        PlayerEntity playerentity;
        if(paracel.readInt() > 0)
            flag1 = true;
        else
            flag1 = false;
        // The second flag gates the nested player: a PlayerEntity is read from the parcel only
        // when that flag was above 0, and otherwise playerentity is null.
        if(flag1)
            playerentity = PlayerEntity.CREATOR.createFromParcel(paracel);
        else
            playerentity = null;
        // The version code is fixed at 2, with the constants 7 and null in the last two slots.
        return new ParticipantEntity(2, s, s1, uri, uri1, i, s2, flag, playerentity, 7, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }
}
