/*
 * Maps field names to Field2 instances through one static HashMap. The map is filled once in the
 * static initializer with twelve standard and extended fields. After that, getField only reads
 * from it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FieldRegistry {
    /**
     * Keyed by each field's name; written only during class initialization.
     */
    private static Map<String, Field2<?>> fields = new HashMap<>();

    static {
        registerField(StandardFields.TITLE);
        registerField(StandardFields.MIME_TYPE);
        registerField(StandardFields.DESCRIPTION);
        registerField(StandardFields.STARRED);
        registerField(StandardFields.TRASHED);
        registerField(StandardFields.IS_EDITABLE);
        registerField(StandardFields.IS_PINNED);
        registerField(StandardFields.PARENTS);
        registerField(ExtendedFields.LAST_VIEWED_BY_ME);
        registerField(ExtendedFields.MODIFIED_DATE);
        registerField(ExtendedFields.CREATED_DATE);
        registerField(ExtendedFields.SHARED_WITH_ME);
    }

    /**
     * Returns null for a name that was never registered.
     */
    public static Field2<?> getField(String name) {
        return fields.get(name);
    }

    /**
     * Rejects a second field with the same name. Because this runs in the static initializer, a
     * duplicate would make class loading fail with ExceptionInInitializerError.
     */
    private static void registerField(Field2<?> field) {
        if (!fields.containsKey(field.name)) {
            fields.put(field.name, field);
            return;
        }
        throw new IllegalArgumentException("Duplicate field name registered: " + field.name);
    }
}
