/*
 * Base type for named fields. The name is required to be non-null, and an immutable set of alias
 * names is kept alongside it. The one-argument constructor uses the name as the only alias. The
 * two-argument constructor copies the given names instead. toString exposes only the name.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class Field2<T> {
    private final Set<String> aliases;
    public final String name;

    public Field2(String name) {
        this.name = Preconditions.checkNotNull(name, "fieldName");
        // With no alias list given, the alias set holds exactly the name.
        this.aliases = Collections.singleton(name);
    }

    public Field2(String name, Collection<String> aliases) {
        this.name = Preconditions.checkNotNull(name, "fieldName");
        // The aliases are copied into a HashSet, which removes duplicates. The field's own name is
        // added only if the caller listed it.
        this.aliases = Collections.unmodifiableSet(new HashSet<>(aliases));
    }

    @Override
    public String toString() {
        return this.name;
    }
}
