package unnamed;

/**
 * Receiver of the events a {@link CallbacksBase} is told of.
 */
public interface Callbacks {
}
