package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup from field name to field, filled once when the class loads.
 */
public final class FieldRegistry {
    private static Map<String, Field2<?>> fields = new HashMap<>();

    static {
        registerField(StandardFields.a);
        registerField(StandardFields.b);
        registerField(StandardFields.c);
        registerField(StandardFields.d);
        registerField(StandardFields.e);
        registerField(StandardFields.f);
        registerField(StandardFields.g);
        registerField(StandardFields.h);
        // Registration order does not affect lookup, but every name across both sets must be
        // unique.
        registerField(ExtendedFields.c);
        registerField(ExtendedFields.a);
        registerField(ExtendedFields.b);
        registerField(ExtendedFields.d);
    }

    public static Field2<?> getField(String name) {
        // Returns null for a name that was never registered.
        return fields.get(name);
    }

    private static void registerField(Field2<?> field) {
        // A repeated name throws instead of replacing, so a clash fails class loading rather than
        // shadowing a field.
        if (!fields.containsKey(field.name)) {
            fields.put(field.name, field);
            return;
        }
        String str = "Duplicate field name registered: ";
        String valueOf = String.valueOf(field.name);
        throw new IllegalArgumentException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    }
}
