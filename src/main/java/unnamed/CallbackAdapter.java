package unnamed;

/**
 * Holds a Callbacks, but its methods make no call on it.
 */
public final class CallbackAdapter extends CallbacksBase {
    private final Callbacks callback;

    public CallbackAdapter(Callbacks callback) {
        this.callback = callback;
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onLeftApplication() {
    }
}
