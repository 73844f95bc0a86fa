/*
 * Once the OBB is mounted, loads the screenshot for the current game of the current level. It
 * queries the games table for that level's ids in ascending order and takes the row at the current
 * game index. It reads image<id>.jpg, or image<id>.png if the jpg is missing, from the level's
 * folder. The image is scaled to the database's screenshot height and passed with its path to the
 * callback.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brivotec.videogamesquiz.core.db.ManagerDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class ScreenshotLoader implements MountedPathCallback {

    final ManagerDatabase database;
    private final ScreenshotCallback callback;

    public ScreenshotLoader(ManagerDatabase database, ScreenshotCallback callback) {
        this.database = database;
        this.callback = callback;
    }

    @Override
    public void onMountedPath(final String mountedPath) {
        Bitmap bitmapScaled = null;
        String path;
        final int levelNumber = database.settings.getCurrentLevel();
        final String[] projection = {"id"};
        String selection = "level = ?";
        // Levels are 0-based in settings but 1-based in the table and folders, so level 0 queries
        // level 1 and reads folder level1.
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
            // With rows ordered by id, game index 2 picks the third-lowest id.
            cursor.moveToPosition(database.settings.getCurrentGame());
            path = mountedPath + "/level" + (levelNumber + 1) + "/image" + cursor.getInt(i) + ".jpg";
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at full resolution; scaling happens after decoding.
            options.inSampleSize = 1;
            options.inDither = true;
            Bitmap bitmapOriginal = null;
            try {
                File file = new File(path);
                if (file.exists()) {
                    InputStream inputStream = new FileInputStream(path);
                    bitmapOriginal = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                } else {
                    // The callback receives this .png path even when neither file exists.
                    path = mountedPath + "/level" + (levelNumber + 1) + "/image" + cursor.getInt(i) + ".png";
                    file = new File(path);
                    if (file.exists()) {
                        InputStream inputStream = new FileInputStream(path);
                        bitmapOriginal = BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                    }
                }
            } catch (Exception e) {
            }
            // Read and decode errors are swallowed above, so in that case bitmapOriginal stays
            // null and the callback gets a null bitmap.
            if (bitmapOriginal != null) {
                int bitmapWidth = bitmapOriginal.getWidth();
                int bitmapHeight = bitmapOriginal.getHeight();
                // Keeps the aspect ratio at a fixed height, e.g. 800x600 with screenshotHeight 300
                // gives 400x300.
                int destWidth = bitmapWidth * database.screenshotHeight / bitmapHeight;
                int destHeight = database.screenshotHeight;
                bitmapScaled = Bitmap.createScaledBitmap(bitmapOriginal, destWidth, destHeight, true);
            }
            this.callback.onScreenshotLoaded(path, bitmapScaled);
        } finally {
            // The cursor is closed even if the callback throws.
            cursor.close();
        }
    }

}
