/*
 * Holds one constant descriptor per metadata key: three string fields, four boolean fields and a
 * DriveId collection for the parents. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import com.google.android.gms.drive.DriveId;

/**
 * The Drive metadata fields every file has.
 */
public final class StandardFields {
    public static final StringField TITLE = new StringField("title");
    public static final StringField MIME_TYPE = new StringField("mimeType");
    public static final StringField DESCRIPTION = new StringField("description");
    public static final BooleanField STARRED = new BooleanField("starred");
    public static final BooleanField TRASHED = new BooleanField("trashed");
    public static final BooleanField IS_EDITABLE = new BooleanField("isEditable");
    public static final BooleanField IS_PINNED = new BooleanField("isPinned");
    public static final ParcelableCollectionField<DriveId> PARENTS = new ParcelableCollectionField<>("parents");

    private StandardFields() {
    }
}
