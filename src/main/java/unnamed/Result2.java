package unnamed;

/**
 * A source of results of type D.
 */
public interface Result2<D> {
}
