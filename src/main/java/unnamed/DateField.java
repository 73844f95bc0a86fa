/*
 * A ComparableField over java.util.Date, created from its name alone.
 */
package unnamed;

import java.util.Date;

public final class DateField extends ComparableField<Date> {
    public DateField(String name) {
        super(name);
    }
}
