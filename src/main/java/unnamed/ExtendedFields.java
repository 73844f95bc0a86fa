package unnamed;

/**
 * The Drive metadata date fields.
 */
public final class ExtendedFields {
    public static final DateField a = new DateField("modified");
    public static final DateField b = new DateField("created");
    public static final DateField c = new DateField("lastViewedByMe");
    public static final DateField d = new DateField("sharedWithMe");

    private ExtendedFields() {
    }
}
