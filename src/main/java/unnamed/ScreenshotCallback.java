package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a game's screenshot and the path it was loaded from (null bitmap if loading failed).
 */
public interface ScreenshotCallback {
    /**
     * Implementations must handle a null bitmap before they use it.
     */
    void onScreenshotLoaded(String path, Bitmap bitmap);
}
