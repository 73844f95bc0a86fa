/*
 * Stand-in for the Play Games client's calls the game makes: the leaderboard screen, score
 * submission and achievement unlocking.
 */
package unnamed;

import android.content.Intent;

public interface ClientApi {
    Intent getIntent(String leaderboardId);

    void setLongValue(String leaderboardId, long score);

    void removeValue(String achievementId);
}
