package unnamed;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

/**
 * Something that has a list of participants.
 */
public interface HasParticipants {


    /**
     * The participant list of this object.
     */
    ArrayList<Participant> getParticipants();
}
