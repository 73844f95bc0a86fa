package unnamed;

/**
 * Holds a Callbacks, but each method only reads the field into a local and makes no call on it.
 */
public final class CallbackAdapter extends CallbacksBase {
    private final Callbacks callback;

    public CallbackAdapter(Callbacks callback) {
        this.callback = callback;
    }

    @Override
    public final void onOpened() {
        Callbacks callback = this.callback;
    }

    @Override
    public final void onClosed() {
        Callbacks callback = this.callback;
    }

    @Override
    public final void onLoaded() {
        Callbacks callback = this.callback;
    }

    @Override
    public final void onFailed() {
        Callbacks callback = this.callback;
    }

    @Override
    public final void onLeftApplication() {
        Callbacks callback = this.callback;
    }
}
