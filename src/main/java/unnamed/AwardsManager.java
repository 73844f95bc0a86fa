/*
 * Sends achievements to a game client when the player is signed in, and otherwise stores each one
 * as a row in table c of the progress database. On sign-in it reads the stored awards and the
 * pending score and empties tables c and d. It then unlocks each award and submits a nonzero score
 * to leaderboardId.
 */
package unnamed;

import android.content.ContentValues;

import com.brivotec.videogamesquiz.core.db.ManagerDatabase;

import java.util.List;

public final class AwardsManager {

    public ManagerDatabase database;
    public GameSettings managerSettings;
    public String leaderboardId;
    public String[] levelAwards;
    public String[] perfectAwards;
    public String[] unlockAwards;
    public String[] hintAwards;

    public AwardsManager() {
    }

    public void grantAward(boolean isSignedIn, ClientWrapper client, String award) {
        if (award != null) {
            if (isSignedIn) {
                client.unlockAchievement(award);
            } else {
                ManagerDatabase progressDatabase = this.database;
                ContentValues values = new ContentValues();
                values.put("award", award);
                progressDatabase.progressDatabase.insert("c", null, values);
            }
        }
    }

    public void onSignInSucceeded(ClientWrapper client) {
        // These are read before the deletes below, so the values are kept after the tables are
        // cleared.
        List<String> awards = database.getAwards();
        int score = database.getPendingScore();
        database.progressDatabase.delete("c", null, null);
        database.progressDatabase.delete("d", null, null);

        for (String award : awards) {
            client.unlockAchievement(award);
        }
        if (score != 0) {
            client.submitScore(leaderboardId, score);
        }
    }
}
