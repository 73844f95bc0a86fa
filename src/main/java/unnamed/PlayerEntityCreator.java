/*
 * Serializes PlayerEntity objects as tagged fields: two strings, two Uri values, a long and a
 * version code at 1000. It reads them back by dispatching on each field number until the object's
 * end, then builds the entity. createFromParcel calls the overridable readFromParcel, which lets a
 * subclass swap in another decoding.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.PlayerEntity;

public class PlayerEntityCreator implements android.os.Parcelable.Creator
{

    /**
     * The i flags go only to fields 3 and 4, which are read back as Uri values.
     */
    public static void writeToParcel(PlayerEntity player, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, player.b(), false);
        SafeParcelWriter.b(parcel, 1000, player.g());
        SafeParcelWriter.a(parcel, 2, player.c(), false);
        SafeParcelWriter.a(parcel, 3, player.d(), i, false);
        SafeParcelWriter.a(parcel, 4, player.e(), i, false);
        SafeParcelWriter.a(parcel, 5, player.f());
        SafeParcelWriter.b(parcel, j);
    }

    public PlayerEntity readFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int k = 0;
        long l = 0L;
        Uri uri = null;
        Uri uri1 = null;
        String s1 = null;
        String s = null;
        // The loop ends once the position reaches i, the end returned by validateObjectHeader.
        do
        {
            if(parcel.dataPosition() >= i)
                break;
            int j = parcel.readInt();
            switch(0xffff & j)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            case 1: // '\001'
                s = SafeParcelReader.createString(parcel, j);
                break;
            case 2: // '\002'
                s1 = SafeParcelReader.createString(parcel, j);
                break;
            case 3: // '\003'
                // Field 3 is read into uri1 and field 4 into uri. The constructor takes uri1
                // before uri, which keeps the field order.
                uri1 = SafeParcelReader.createParcelable(parcel, j, Uri.CREATOR);
                break;
            case 4: // '\004'
                uri = SafeParcelReader.createParcelable(parcel, j, Uri.CREATOR);
                break;
            case 5: // '\005'
                l = SafeParcelReader.readLong(parcel, j);
                break;
            case 1000:
                k = SafeParcelReader.readInt(parcel, j);
                break;
            }
        } while(true);
        // A mismatch with i means a read crossed the object's boundary, so a ParseException is
        // thrown. Absent fields remain null or 0.
        if(parcel.dataPosition() != i)
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
        else
            return new PlayerEntity(k, s, s1, uri1, uri, l);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new PlayerEntity[i];
    }
}
