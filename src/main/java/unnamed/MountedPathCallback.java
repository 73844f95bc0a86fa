/*
 * Receives the path where the storage manager mounted the OBB file.
 */
package unnamed;

public interface MountedPathCallback {
    void onMountedPath(String mountedPath);
}
