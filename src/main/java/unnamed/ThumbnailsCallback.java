package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Receives the thumbnails of the games of a level.
 */
public interface ThumbnailsCallback {
    /**
     * Implementations receive the list as loaded; nothing here fixes its size or order.
     */
    void onThumbnailsLoaded(ArrayList<Bitmap> thumbnails);
}
