package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a bitmap loaded from the expansion pack.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
