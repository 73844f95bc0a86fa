package unnamed;

/**
 * The result of a call, delivered through a {@link ResultCallback}.
 */
public interface Result {
}
