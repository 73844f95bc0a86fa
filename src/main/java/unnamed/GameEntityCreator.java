/*
 * Converts GameEntity objects to and from a Parcel in a field-tagged layout. writeToParcel emits
 * numbered fields 1 to 17 plus 1000. readFromParcel walks the tagged fields up to the object's
 * end, filling locals that stay null, false or 0 when a field is absent, then builds the entity.
 * createFromParcel routes through readFromParcel, so a subclass that overrides readFromParcel
 * changes what the Android creator returns.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.GameEntity;

public class GameEntityCreator implements Parcelable.Creator {

    /**
     * The field numbers written here must match the cases in readFromParcel. Write order does not
     * matter to the reader, because it dispatches on each field's number; that is why field 17 can
     * come before 16. The int i is passed on for fields 7 to 9, which the reader decodes as Uri
     * values.
     */
    public static void writeToParcel(GameEntity gameEntity, Parcel parcel, int i) {
        // The returned position j is handed back to SafeParcelWriter.b at the end, so these two
        // calls must stay paired around the field writes.
        int j = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, gameEntity.b(), false);
        SafeParcelWriter.a(parcel, 2, gameEntity.c(), false);
        SafeParcelWriter.a(parcel, 3, gameEntity.d(), false);
        SafeParcelWriter.a(parcel, 4, gameEntity.e(), false);
        SafeParcelWriter.a(parcel, 5, gameEntity.f(), false);
        SafeParcelWriter.a(parcel, 6, gameEntity.g(), false);
        SafeParcelWriter.a(parcel, 7, gameEntity.h(), i, false);
        SafeParcelWriter.a(parcel, 8, gameEntity.i(), i, false);
        SafeParcelWriter.a(parcel, 9, gameEntity.j(), i, false);
        SafeParcelWriter.a(parcel, 10, gameEntity.k());
        SafeParcelWriter.a(parcel, 11, gameEntity.l());
        SafeParcelWriter.a(parcel, 12, gameEntity.m(), false);
        SafeParcelWriter.b(parcel, 13, gameEntity.n());
        SafeParcelWriter.b(parcel, 14, gameEntity.o());
        SafeParcelWriter.b(parcel, 15, gameEntity.p());
        SafeParcelWriter.a(parcel, 17, gameEntity.r());
        SafeParcelWriter.a(parcel, 16, gameEntity.q());
        SafeParcelWriter.b(parcel, 1000, gameEntity.s());
        SafeParcelWriter.b(parcel, j);
    }

    public GameEntity readFromParcel(Parcel parcel) {
        int k = 0;
        boolean flag = false;
        boolean flag1 = false;
        int i1 = 0;
        int j1 = 0;
        int k1 = 0;
        // validateObjectHeader reads the object header and returns the absolute end position, and
        // the loop below must stop there.
        int j = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        Uri uri = null;
        Uri uri1 = null;
        Uri uri2 = null;
        boolean flag4 = false;
        boolean flag5 = false;
        String s6 = null;
        while (parcel.dataPosition() < j) {
            int l = parcel.readInt();
            // Only the low 16 bits of the header select the field. For example, a header whose low
            // half is 0x03E8 lands in case 1000 and sets the version code.
            switch (0xffff & l) {
                default:
                    // Unknown field numbers are skipped rather than rejected, so data carrying
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, l);
                    break;

                case 1: // '\001'
                    s = SafeParcelReader.createString(parcel, l);
                    break;
                case 2: // '\002'
                    s1 = SafeParcelReader.createString(parcel, l);
                    break;

                case 3: // '\003'
                    s2 = SafeParcelReader.createString(parcel, l);
                    break;

                case 4: // '\004'
                    s3 = SafeParcelReader.createString(parcel, l);
                    break;

                case 5: // '\005'
                    s4 = SafeParcelReader.createString(parcel, l);
                    break;

                case 6: // '\006'
                    s5 = SafeParcelReader.createString(parcel, l);
                    break;

                case 7: // '\007'
                    uri = SafeParcelReader.createParcelable(parcel, l, Uri.CREATOR);
                    break;

                case 8: // '\b'
                    uri1 = SafeParcelReader.createParcelable(parcel, l, Uri.CREATOR);
                    break;

                case 9: // '\t'
                    uri2 = SafeParcelReader.createParcelable(parcel, l, Uri.CREATOR);
                    break;

                case 10: // '\n'
                    flag4 = SafeParcelReader.readBoolean(parcel, l);
                    break;

                case 11: // '\013'
                    flag5 = SafeParcelReader.readBoolean(parcel, l);
                    break;

                case 12: // '\f'
                    s6 = SafeParcelReader.createString(parcel, l);
                    break;

                case 13: // '\r'
                    k = SafeParcelReader.readInt(parcel, l);
                    break;

                case 14: // '\016'
                    i1 = SafeParcelReader.readInt(parcel, l);
                    break;

                case 15: // '\017'
                    j1 = SafeParcelReader.readInt(parcel, l);
                    break;

                case 17: // '\021'
                    flag = SafeParcelReader.readBoolean(parcel, l);
                    break;

                case 16: // '\020'
                    flag1 = SafeParcelReader.readBoolean(parcel, l);
                    break;

                case 1000:
                    k1 = SafeParcelReader.readInt(parcel, l);
                    break;
            }
        }

        // Any position other than the recorded end means a field read did not finish on the
        // object's boundary, so parsing fails instead of returning a partial entity.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, parcel);
        } else {
            // The version code from field 1000 goes first, and field 16 (flag1) is passed before
            // field 17 (flag).
            return new GameEntity(k1, s, s1, s2, s3, s4, s5, uri, uri1, uri2, flag4, flag5, s6, k, i1, j1,
                    flag1, flag);
        }
    }

    @Override
    public Object[] newArray(int i) {
        return new GameEntity[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
