/*
 * Reads a PlayerEntity through the parent's tagged reader when either PlayerEntity check passes.
 * Otherwise it reads four untagged strings and a long.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.PlayerEntity;

public final class SafePlayerEntityCreator extends PlayerEntityCreator
{

    public SafePlayerEntityCreator()
    {
    }

    @Override
    public final PlayerEntity readFromParcel(Parcel parcel)
    {
        android.net.Uri uri = null;
        if(PlayerEntity.a(PlayerEntity.h()) || PlayerEntity.a(PlayerEntity.class.getCanonicalName()))
            return super.readFromParcel(parcel);

        String s = parcel.readString();
        String s1 = parcel.readString();
        String s2 = parcel.readString();
        String s3 = parcel.readString();
        // The third and fourth strings become Uri values only when non-null, which is why uri
        // starts as null. The version is fixed at 1.
        android.net.Uri uri1 = s2 != null ? Uri.parse(s2) : null;
        if(s3 != null)
            uri = Uri.parse(s3);
        long l = parcel.readLong();
        return new PlayerEntity(1, s, s1, uri1, uri, l);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }
}
