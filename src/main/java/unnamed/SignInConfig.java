package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Builder-style settings used to create the sign-in client; every field except the context and the
 * two listeners may be changed after construction.
 */
public final class SignInConfig {

    /**
     * The {@link Context} the client is created with.
     */
    public final Context context;

    /**
     * The package name of the application; set to the {@link #context}'s package name on construction.
     */
    public String packageName;

    /**
     * The account name; the default-account placeholder unless changed.
     */
    public String accountName = "<<default account>>";

    /**
     * The scopes to request; the games scope by default.
     */
    public String[] scopes = {"https://www.googleapis.com/auth/games"};

    /**
     * The gravity of popup views.
     */
    public int popupGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

    /**
     * The view the client's popup views are attached to.
     */
    public View popupView;

    /**
     * Gravity separate from popupGravity, centred by default.
     */
    public int gravity = Gravity.CENTER;

    /**
     * True by default.
     */
    public boolean showPopups = true;
    /**
     * Callbacks for connection events.
     */
    public final ConnectionCallbacks callbacks;
    /**
     * Callbacks for failed connections.
     */
    public final ConnectionFailedListener listener;

    public SignInConfig(Context context, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        this.context = context;
        // Calls into the context at once, so the context must not be null.
        this.packageName = context.getPackageName();
        this.callbacks = callbacks;
        this.listener = listener;
    }
}
