/*
 * Once the OBB is mounted, loads the thumbnails of every game in the current level in ascending id
 * order and passes them to the callback as one list. Each thumb<id> file is tried as .jpg, then as
 * .png. Each image is scaled to the database's thumbnail width and height, which ignores the
 * source aspect ratio.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.brivotec.videogamesquiz.core.db.ManagerDatabase;

import java.io.File;
import java.util.ArrayList;

public final class ThumbnailListLoader implements MountedPathCallback {

    private final ThumbnailsCallback callback;
    final ManagerDatabase database;

    public ThumbnailListLoader(ManagerDatabase database, ThumbnailsCallback callback) {
        this.database = database;
        this.callback = callback;
    }

    @Override
    public void onMountedPath(final String mountedPath) {
        final int levelNumber = database.settings.getCurrentLevel();
        final ArrayList<Bitmap> thumbnails = new ArrayList<Bitmap>();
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
            while (cursor.moveToNext()) {
                int i = cursor.getColumnIndex("id");
                String path = mountedPath + "/level" + (levelNumber + 1) + "/thumb" + cursor.getInt(i) + ".jpg";
                File file = new File(path);
                if (!file.exists()) {
                    path = mountedPath + "/level" + (levelNumber + 1) + "/thumb" + cursor.getInt(i) + ".png";
                }
                // Missing files are skipped silently and undecodable ones are logged. The list can
                // therefore be shorter than the rows, and its positions need not match game
                // indices.
                if (new File(path).exists()) {
                    Bitmap bitmapOriginal = BitmapFactory.decodeFile(path);
                    if (bitmapOriginal != null) {
                        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmapOriginal, database.thumbnailWidth, database.thumbnailHeight, true);
                        thumbnails.add(bitmapScaled);
                    } else {
                        Log.e("ManagerDatabase", path + " image could not be decoded");
                    }
                }
            }
        } finally {
            cursor.close();
        }
        // Runs after the cursor is closed, and also runs with an empty list when the level has no
        // rows.
        this.callback.onThumbnailsLoaded(thumbnails);
    }

}
