/*
 * Stand-in for the Play Games client's calls the game makes: the leaderboard screen, score
 * submission and achievement unlocking.
 */
package unnamed;

import android.content.Intent;

public interface ClientApi {
    Intent getLeaderboardIntent(String leaderboardId);

    void submitScore(String leaderboardId, long score);

    void unlockAchievement(String achievementId);
}
