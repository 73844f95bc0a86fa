/*
 * Exposes leaderboard and achievement calls by forwarding each one unchanged to a single
 * ClientImpl, which the constructor builds from the same sign-in arguments. The wrapper adds no
 * state or logic of its own.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Wraps a {@link ClientImpl} and forwards calls to it.
 */
public final class ClientWrapper implements ClientApi {

    /**
     * Created once in the constructor and never replaced, so every forwarded call reaches the same
     * client instance.
     */
    public final ClientImpl delegate;

    public final Intent getLeaderboardIntent(String leaderboardId) {
      return this.delegate.getLeaderboardIntent(leaderboardId);
    }

    public final void submitScore(String leaderboardId, long score) {
      this.delegate.submitScore(leaderboardId, score);
    }

    public final void unlockAchievement(String achievementId) {
      this.delegate.unlockAchievement(achievementId);
    }

    private ClientWrapper(
            Context context,
            String packageName,
            String accountName,
            ConnectionCallbacks callbacks,
            ConnectionFailedListener connectionFailedListener,
            String[] scopes,
            int clientGravity,
            View popupView,
            boolean invitationReceivingOn,
            int gamePlayNotificationFlags) {
        this.delegate = new ClientImpl(context, packageName, accountName, callbacks, connectionFailedListener, scopes, clientGravity, popupView, invitationReceivingOn, gamePlayNotificationFlags);
    }

    /**
     * The only public way to build the wrapper. The trailing byte is accepted but ignored, and all
     * other arguments pass to the private constructor in the same order.
     */
    public ClientWrapper(
            Context context,
            String packageName,
            String accountName,
            ConnectionCallbacks callbacks,
            ConnectionFailedListener connectionFailedListener,
            String[] scopes,
            int clientGravity, View popupView, boolean invitationReceivingOn, int gamePlayNotificationFlags, byte unused) {
        this(context, packageName, accountName, callbacks, connectionFailedListener, scopes, clientGravity, popupView, invitationReceivingOn, gamePlayNotificationFlags);
    }
}
