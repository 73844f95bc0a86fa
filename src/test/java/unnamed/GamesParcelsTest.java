/*
 * Round-trips Games entities through a Parcel in two layouts chosen by the static flag
 * GamesParcel.legacyLayout. The tagged layout is written by the creators, and an older plain one
 * of bare values in a fixed order is written by hand in the tests. Because the flag is static,
 * every test that sets it relies on the @After method to restore the tagged layout for later
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.GamesParcel;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesParcelsTest {
    private static final Uri ICON = Uri.parse("https://example.com/icon.png");

    @After
    public void taggedLayoutAgain() {
        GamesParcel.legacyLayout = false;
    }

    private static GameEntity game() {
        return new GameEntity(3, "app", "Movies Quiz", "Trivia", "Puzzle", "Guess the movie", "Brivotec",
                ICON, null, ICON, true, false, "com.brivotec.quiz.movies", 1, 24, 1, false, true);
    }

    @Test
    public void invitationWithGameAndParticipantsRoundTrips() {
        PlayerEntity player = new PlayerEntity(11, "p1", "Ann", ICON, null, 1234567890123L);
        ParticipantEntity inviter = new ParticipantEntity(3, "id1", "Ann", ICON, null, 2, "addr", true, player, 5,
                new ParticipantResult(1, "id1", 0, 1));
        ParticipantEntity other = new ParticipantEntity(3, "id2", "Bob", null, null, 1, null, false, null, 0, null);
        InvitationEntity invitation = new InvitationEntity(2, game(), "inv", 99L, 1, inviter, new ArrayList<>(Arrays.asList(inviter, other)), 7);

        // Written by InvitationEntityCreator but read by SafeInvitationEntityCreator, so the two
        // must agree on the layout, including the nested game, the inviter and the participant
        // list.
        InvitationEntity read = Parcels.roundTrip(p -> InvitationEntityCreator.writeToParcel(invitation, p, 0), new SafeInvitationEntityCreator());
        assertEquals(2, read.h());
        assertEquals("inv", read.c());
        assertEquals(99L, read.e());
        assertEquals(7, read.g());
        GameEntity g = read.b();
        assertEquals("Movies Quiz", g.c());
        assertEquals(ICON, g.h());
        assertNull(g.i());
        assertEquals(24, g.o());
        assertFalse(g.q());
        assertTrue(g.r());
        assertEquals(3, g.s());
        assertEquals("Ann", read.d().i().c());
        // 1234567890123 is larger than an int, so this shows that the player's long is kept whole.
        assertEquals(1234567890123L, read.d().i().f());
        assertEquals(1, read.d().k().d());
        assertEquals(2, read.i().size());
        assertEquals("Bob", read.i().get(1).c());
        // Bob was built with a null player, which must come back null inside the list.
        assertNull(read.i().get(1).i());
    }

    @Test
    public void olderPlainLayoutIsReadWhenTheLibraryIsOld() {
        GamesParcel.legacyLayout = true;
        GameEntity g = Parcels.roundTrip(p -> {
            // Nine strings in the order the plain reader expects. The null fourth one comes back
            // from e(), and the icon is written as text and read back as a Uri.
            for (String s : new String[] {"app", "Quiz", "Trivia", null, "desc", "dev", ICON.toString(), null, null}) {
                p.writeString(s);
            }
            // After the strings come two booleans as ints (1 and 0), the package name, then three
            // ints; 12 comes back from o() and the last int, 2, from s().
            p.writeInt(1);
            p.writeInt(0);
            p.writeString("pkg");
            p.writeInt(1);
            p.writeInt(12);
            p.writeInt(2);
        }, GameEntity.CREATOR);
        assertEquals(2, g.s());
        assertEquals("Quiz", g.c());
        assertNull(g.e());
        assertEquals(ICON, g.h());
        assertNull(g.i());
        assertTrue(g.k());
        assertFalse(g.l());
        assertEquals("pkg", g.m());
        assertEquals(12, g.o());

        ParticipantEntity participant = Parcels.roundTrip(p -> {
            p.writeString("id");
            p.writeString("Ann");
            p.writeString(null);
            p.writeString(ICON.toString());
            p.writeInt(2);
            p.writeString("addr");
            p.writeInt(1);
            // This second 1 announces a player, whose fields follow: id, name, two null strings
            // and a long.
            p.writeInt(1);
            p.writeString("p1");
            p.writeString("Ann");
            p.writeString(null);
            p.writeString(null);
            p.writeLong(5L);
        }, ParticipantEntity.CREATOR);
        assertEquals(2, participant.l());
        assertNull(participant.d());
        assertEquals(ICON, participant.e());
        assertTrue(participant.h());
        assertEquals("p1", participant.i().b());
        assertEquals(1, participant.i().g());
        assertEquals(5L, participant.i().f());
    }

    @Test
    public void participantWithoutPlayerInThePlainLayoutReadsNoPlayer() {
        GamesParcel.legacyLayout = true;
        Parcel parcel = Parcel.obtain();
        parcel.writeString("id");
        parcel.writeString("Bob");
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeInt(1);
        parcel.writeString(null);
        parcel.writeInt(0);
        parcel.writeInt(0);
        // This string lies past the participant; it is still there to read at the end only if the
        // reader stopped at the zero player flag.
        parcel.writeString("not read");
        parcel.setDataPosition(0);
        ParticipantEntity participant = ParticipantEntity.CREATOR.createFromParcel(parcel);
        assertNull(participant.i());
        // No 7 was written, so j() gives this value for a participant read from the plain layout.
        assertEquals(7, participant.j());
        assertEquals("not read", parcel.readString());
    }
}
