package unnamed;

/**
 * Told of each event of a provider.
 */
public abstract class ProviderBase {
    /**
     * Called for every event; subclasses supply the whole reaction.
     */
    public abstract void onEvent();
}
