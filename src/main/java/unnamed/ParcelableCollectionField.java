/*
 * A CollectionField whose elements must be Parcelable, created from a name.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableCollectionField<T extends Parcelable> extends CollectionField<T> {
    public ParcelableCollectionField(String name) {
        super(name);
    }
}
