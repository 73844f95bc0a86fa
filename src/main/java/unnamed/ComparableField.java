/*
 * An abstract Field2 for value types that are Comparable with themselves.
 */
package unnamed;

public abstract class ComparableField<T extends Comparable<T>> extends Field2<T> {
    public ComparableField(String name) {
        super(name);
    }
}
