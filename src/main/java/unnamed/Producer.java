/*
 * Declares a single accessor returning a Result2 typed by the producer's parameter D.
 */
package unnamed;

public interface Producer<D> {
    Result2<D> getSource();
}
