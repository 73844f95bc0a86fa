/*
 * Once the OBB is mounted, loads the thumbnail of the current game only. It selects the row at the
 * current game index among the level's ids in ascending order and tries thumb<id>.jpg, then .png.
 * The image is scaled to the thumbnail width and height and handed to the callback.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brivotec.videogamesquiz.core.db.ManagerDatabase;

import java.io.File;

public final class ThumbnailLoader implements MountedPathCallback {

    private final BitmapCallback callback;
    final ManagerDatabase database;

    public ThumbnailLoader(ManagerDatabase database, BitmapCallback callback) {
        this.database = database;
        this.callback = callback;
    }

    @Override
    public void onMountedPath(final String mountedPath) {
        final int levelNumber = database.settings.getCurrentLevel();
        final String[] projection = {"id"};
        String selection = "level = ?";
        String[] selectionArgs = {String.valueOf(levelNumber + 1)};
        Cursor cursor = database.gamesDatabase.query(
                "games",
                projection,
                selection,
                selectionArgs,
                null,
                null,
                "id"
        );
        try {
            int i = cursor.getColumnIndex("id");
            // Uses the same lookup as ScreenshotLoader: level 0 queries level 1, and game index 2
            // picks the third-lowest id.
            cursor.moveToPosition(database.settings.getCurrentGame());
            String path = mountedPath + "/level" + (levelNumber + 1) + "/thumb" + cursor.getInt(i) + ".jpg";
            File file = new File(path);
            if (!file.exists()) {
                path = mountedPath + "/level" + (levelNumber + 1) + "/thumb" + cursor.getInt(i) + ".png";
            }
            Bitmap bitmapOriginal = BitmapFactory.decodeFile(path);
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmapOriginal, database.thumbnailWidth, database.thumbnailHeight, true);
            // Called inside the try, so the cursor is closed after the callback returns.
            this.callback.onBitmapLoaded(bitmapScaled);
        } finally {
            cursor.close();
        }
    }

}
