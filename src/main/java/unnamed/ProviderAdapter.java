package unnamed;

/**
 * Holds a Provider, but onEvent only reads it into a local.
 */
public final class ProviderAdapter extends ProviderBase {
    private final Provider provider;

    public ProviderAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void onEvent() {
        Provider provider = this.provider;
    }
}
