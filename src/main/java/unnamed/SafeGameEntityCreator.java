/*
 * Reads a GameEntity through the parent's tagged reader when either GameEntity check passes.
 * Otherwise it reads a flat sequence of untagged values.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;

public final class SafeGameEntityCreator extends GameEntityCreator
{

    @Override
    public final GameEntity readFromParcel(Parcel paracel)
    {

        if(GameEntity.a(GameEntity.t()) || GameEntity.a(GameEntity.class.getCanonicalName()))
            return super.readFromParcel(paracel);

        // The untagged order is six strings, then three strings parsed to Uri (null stays null),
        // then two ints read as booleans, then a string and three ints.
        String s = paracel.readString();
        String s1 = paracel.readString();
        String s2 = paracel.readString();
        String s3 = paracel.readString();
        String s4 = paracel.readString();
        String s5 = paracel.readString();
        String temp = paracel.readString();
        android.net.Uri uri = temp != null ? Uri.parse(temp) : null;
        String temp2 = paracel.readString();
        android.net.Uri uri1 = temp2 != null ? Uri.parse(temp2) : null;
        String temp3 = paracel.readString();
        android.net.Uri uri2 = temp3 != null ? Uri.parse(temp3) : null;
        boolean flag;
        // Any value above 0 counts as true, while 0 and negatives give false.
        if(paracel.readInt() > 0)
            flag = true;
        else
            flag = false;
        boolean flag1;
        if(paracel.readInt() > 0)
            flag1 = true;
        else
            flag1 = false;
        // Java evaluates arguments left to right, so the final readString and three readInt calls
        // consume the parcel in order. The version is fixed at 2 and the last two flags at false.
        return new GameEntity(2, s, s1, s2, s3, s4, s5, uri, uri1, uri2, flag, flag1, paracel.readString(), paracel.readInt(), paracel.readInt(), paracel.readInt(), false, false);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }
}
