/*
 * An abstract Field2 whose value is a collection of T, built from a name.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionField<T> extends Field2<Collection<T>> {
    public CollectionField(String name) {
        super(name);
    }
}
