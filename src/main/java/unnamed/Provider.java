package unnamed;

/**
 * Receiver of the events a {@link ProviderBase} is told of.
 */
public interface Provider {
}
