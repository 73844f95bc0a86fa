/*
 * Locates the app's main OBB file for a given version and hands its mount path to callers.
 * getMountedPath answers at once from the cached path while the file is still mounted. Otherwise
 * it asks the storage manager to mount the file, and ObbStateListener then caches the path and
 * calls back.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.File;

public final class ObbManager {

    public static ObbManager instance;
    StorageManager storageManager;
    String obbPath;
    String mountedPath;

    public void getMountedPath(MountedPathCallback callback) {
        if (mountedPath != null && storageManager.isObbMounted(obbPath)) {
            callback.onMountedPath(mountedPath);
        } else {
            // The null key mounts the file without a password.
            storageManager.mountObb(obbPath, null, new ObbStateListener(this, callback));
        }
    }

    private ObbManager() {
    }

    public ObbManager(Context context, int expansionVersionCode) {
        this.storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String packageName = context.getPackageName();
        this.obbPath = Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "obb" +
                File.separator + packageName + File.separator + "main." + expansionVersionCode + "." + packageName + ".obb";
    }

}
