/*
 * Holds four shared DateField constants, each built once from a field name such as "modified"; the
 * private constructor stops any instance being made.
 */
package unnamed;

/**
 * The Drive metadata date fields.
 */
public final class ExtendedFields {
    public static final DateField MODIFIED_DATE = new DateField("modified");
    public static final DateField CREATED_DATE = new DateField("created");
    public static final DateField LAST_VIEWED_BY_ME = new DateField("lastViewedByMe");
    public static final DateField SHARED_WITH_ME = new DateField("sharedWithMe");

    private ExtendedFields() {
    }
}
