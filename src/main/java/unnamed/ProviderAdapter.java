package unnamed;

/**
 * Holds a Provider, but onEvent makes no call on it.
 */
public final class ProviderAdapter extends ProviderBase {
    private final Provider provider;

    public ProviderAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void onEvent() {
    }
}
