/*
 * An abstract Field2 for Parcelable values. Its constructor passes the given names on as the
 * field's alias set.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Collection;

public abstract class ParcelableField<T extends Parcelable> extends Field2<T> {
    public ParcelableField(String name, Collection<String> requiredFields) {
        super(name, requiredFields);
    }
}
