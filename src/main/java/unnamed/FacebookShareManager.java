package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.game.ActivityGame;
import com.brivotec.videogamesquiz.core.Constants$SOCIAL_TYPE_ACTION;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

/**
 * Shares on Facebook through Android's share sheet: the game with a comment from the coin shop,
 * or the screenshot with a comment when asking a friend. When sharing the game comes back, it is
 * marked done ("f") and its award granted. The pending share survives the activity being
 * recreated.
 */
public final class FacebookShareManager {
    /**
     * Both shares use this code, and onActivityResult ignores any other.
     */
    static final int SHARE_REQUEST = 0xFACE;
    private static final String PENDING_ACTION_KEY = "facebook_pending_action";

    private Constants$SOCIAL_TYPE_ACTION pendingAction = Constants$SOCIAL_TYPE_ACTION.NONE;
    private Activity activity;
    private boolean signedIn;
    private ClientWrapper client;

    /** Android's share sheet needs no set-up. */
    public static void init() {
    }

    public void onCreate(Activity activity, Bundle savedInstanceState, boolean signedIn, ClientWrapper client) {
        this.activity = activity;
        this.signedIn = signedIn;
        this.client = client;
        if (savedInstanceState != null) {
            // Restores the share that was pending before the activity was recreated. Without a
            // saved value, the current action is kept.
            pendingAction = Constants$SOCIAL_TYPE_ACTION.valueOf(savedInstanceState.getString(PENDING_ACTION_KEY, pendingAction.name()));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Released so the manager holds no finished activity. A share result after this would find
        // no activity.
        activity = null;
        client = null;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(PENDING_ACTION_KEY, pendingAction.name());
    }

    /** Shares the game with the player's comment. */
    public void shareGame(String comment) {
        pendingAction = Constants$SOCIAL_TYPE_ACTION.SHARE_GAME_ON_SOCIAL;
        // No image is attached; only the comment goes to the share sheet.
        Utils.share(activity, comment, null, SHARE_REQUEST);
    }

    /** Asks a friend about the game's screenshot, with the comment the game stored. */
    public void saveProgress(ActivityGame game, boolean signedIn, ClientWrapper client) {
        this.activity = game;
        this.signedIn = signedIn;
        this.client = client;
        // Only SHARE_GAME_ON_SOCIAL leads to the flag and award, so this share is simply cleared
        // when it returns.
        pendingAction = Constants$SOCIAL_TYPE_ACTION.ASK_FOR_HELP;
        GameSettings settings = ActivityGame.getSettings(game);
        // The screenshot path is read from the game's settings under screenshotPathKey and may be
        // null.
        Utils.share(game, settings.getShareComment(), settings.sharedPreferences.getString(settings.screenshotPathKey, null), SHARE_REQUEST);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != SHARE_REQUEST) {
            return;
        }
        // The result code is not read: coming back from the share sheet is enough.
        if (pendingAction == Constants$SOCIAL_TYPE_ACTION.SHARE_GAME_ON_SOCIAL) {
            GameSettings settings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
            settings.editor.putBoolean("f", true);
            settings.editor.apply();
            ManagerManagers$SINGLETON.INSTANCE.getManagerAwards().grantAward(signedIn, client, activity.getString(R.string.achievement_share_facebook));
        }
        // Cleared after every result with this code, so one share grants the award at most once.
        pendingAction = Constants$SOCIAL_TYPE_ACTION.NONE;
    }
}
