/*
 * Stand-in for the Play Games sign-in service's client (the service itself is not rebuilt): it
 * connects when the player asks to sign in, remembers in storage of its own that the player signed
 * in (a run starts signed out), records the achievements unlocked and the scores
 * submitted while connected, and returns intents for its achievements and leaderboard screens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClientImpl implements ClientApi {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    private final String packageName;
    private final ConnectionCallbacks callbacks;
    private final SharedPreferences account;
    private boolean connected;
    /** The achievements unlocked, in order. */
    public final List<String> unlockedAchievements = new ArrayList<>();
    /** The best score submitted to each leaderboard. */
    public final Map<String, Long> submittedScores = new HashMap<>();

    /**
     * The account name, failure listener, scopes and popup settings are ignored by this stub.
     */
    public ClientImpl(Context context, String packageName, String accountName, ConnectionCallbacks callbacks,
            ConnectionFailedListener connectionFailedListener, String[] scopes, int popupGravity, View popupView,
            boolean showConnectingPopup, int connectingPopupGravity) {
        this.packageName = packageName;
        this.callbacks = callbacks;
        this.account = context.getSharedPreferences("play_games_stand_in", Context.MODE_PRIVATE);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether the player has signed in on this device before. */
    public boolean hasSignedIn() {
        return account.getBoolean("signed_in", false);
    }

    /** Signs the player in. */
    public void connect() {
        connected = true;
        account.edit().putBoolean("signed_in", true).apply();
        // This runs before connect() returns, and connecting never fails; the Play Games client
        // connects asynchronously and can report a failure instead.
        callbacks.onConnected(null);
    }

    public Intent getAchievementsIntent() {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS).putExtra(Intent.EXTRA_PACKAGE_NAME, packageName);
    }

    @Override
    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                .putExtra(Intent.EXTRA_PACKAGE_NAME, packageName);
    }

    @Override
    public void submitScore(String leaderboardId, long score) {
        checkConnected();
        Long best = submittedScores.get(leaderboardId);
        if (best == null || score > best) {
            submittedScores.put(leaderboardId, score);
        }
    }

    @Override
    public void unlockAchievement(String achievementId) {
        checkConnected();
        if (!unlockedAchievements.contains(achievementId)) {
            unlockedAchievements.add(achievementId);
        }
    }

    private void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected: sign in first.");
        }
    }
}
