package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.brivotec.quiz.movies.R;
import com.brivotec.videogamesquiz.core.Constants$SOCIAL_TYPE_ACTION;

/**
 * Shares on Twitter through Android's share sheet: the comment, and the screenshot when asking a
 * friend. When sharing the game comes back, it is marked done ("g") and its award granted.
 */
public final class TwitterShareManager {
    /**
     * Matched in onActivityResult; it must differ from the activity's other request codes.
     */
    static final int SHARE_REQUEST = 0x7717;

    public GameSettings managerSettings;
    public AwardsManager managerAwards;
    private Constants$SOCIAL_TYPE_ACTION pendingAction = Constants$SOCIAL_TYPE_ACTION.NONE;
    private Activity activity;
    private boolean signedIn;
    private ClientWrapper client;

    public void performSocialAction(Constants$SOCIAL_TYPE_ACTION action, Activity activity, String comment, String imagePath,
            boolean signedIn, ClientWrapper client) {
        // Only one share is pending at a time; a new call replaces the previous action, activity
        // and client.
        this.pendingAction = action;
        this.activity = activity;
        this.signedIn = signedIn;
        this.client = client;
        Utils.share(activity, comment, imagePath, SHARE_REQUEST);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != SHARE_REQUEST) {
            return;
        }
        if (pendingAction == Constants$SOCIAL_TYPE_ACTION.SHARE_GAME_ON_SOCIAL) {
            managerSettings.editor.putBoolean("g", true);
            managerSettings.editor.apply();
            managerAwards.grantAward(signedIn, client, activity.getString(R.string.achievement_share_twitter));
        }
        // Clears the pending action so a later result cannot grant the award twice.
        pendingAction = Constants$SOCIAL_TYPE_ACTION.NONE;
        // Drops the activity and client references once the result is handled.
        activity = null;
        client = null;
    }
}
