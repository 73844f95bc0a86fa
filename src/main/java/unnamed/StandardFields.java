package unnamed;

import com.google.android.gms.drive.DriveId;

/**
 * The Drive metadata fields every file has.
 */
public final class StandardFields {
    public static final StringField a = new StringField("title");
    public static final StringField b = new StringField("mimeType");
    public static final StringField c = new StringField("description");
    public static final BooleanField d = new BooleanField("starred");
    public static final BooleanField e = new BooleanField("trashed");
    public static final BooleanField f = new BooleanField("isEditable");
    public static final BooleanField g = new BooleanField("isPinned");
    public static final ParcelableCollectionField<DriveId> h = new ParcelableCollectionField<>("parents");

    private StandardFields() {
    }
}
