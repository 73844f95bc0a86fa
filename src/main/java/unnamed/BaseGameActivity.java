package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that can sign in to Play Games. It sets its layout, gathers its managers and views,
 * sets its listeners, and creates its Play Games client; the client connects when the player asks
 * (beginSignIn), or on start once the player has signed in before, and onSignInSucceeded follows.
 */
public abstract class BaseGameActivity extends Activity implements ConnectionCallbacks, ConnectionFailedListener {
    private ClientWrapper client;

    /**
     * The client is created after the bind methods, so none of them may call isSignedIn or
     * getClient yet.
     */
    protected final void onCreateWithLayout(Bundle savedInstanceState, int layout) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        bindManagers();
        bindViews();
        bindListeners();
        SignInConfig config = new SignInConfig(this, this, this);
        client = new ClientWrapper(config.context, config.packageName, config.accountName, config.callbacks, config.listener,
                config.scopes, config.popupGravity, config.popupView, config.showPopups, config.gravity, (byte) 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reconnects on its own only for a player who signed in before. The first sign-in waits
        // for beginSignIn.
        if (!isSignedIn() && client.delegate.hasSignedIn()) {
            client.delegate.connect();
        }
    }

    /** Gathers the managers. */
    public abstract void bindManagers();

    /** Gathers the views and fills them. */
    public abstract void bindViews();

    public abstract void bindListeners();

    /**
     * Runs from onConnected on every successful connection, whether it was automatic or asked for.
     */
    public abstract void onSignInSucceeded();

    public final boolean isSignedIn() {
        return client.delegate.isConnected();
    }

    public final ClientWrapper getClient() {
        return client;
    }

    /** Signs in, as the player asked. */
    public final void beginSignIn() {
        client.delegate.connect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        onSignInSucceeded();
    }

    /**
     * A failed connection is left unanswered, and onSignInSucceeded is not called.
     */
    @Override
    public void onConnectionFailed(int errorCode) {
    }
}
