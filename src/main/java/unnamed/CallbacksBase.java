package unnamed;

/**
 * Told when a view opens, closes, loads, fails or sends the user out of the application.
 */
public abstract class CallbacksBase {
    public abstract void onOpened();

    public abstract void onClosed();

    public abstract void onLoaded();

    public abstract void onFailed();

    public abstract void onLeftApplication();
}
