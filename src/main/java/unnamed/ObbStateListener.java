/*
 * Receives the storage manager's result for a mount request. Both a fresh mount and an
 * already-mounted file store the mount path in the ObbManager and pass it to the callback; any
 * other state never reaches the callback.
 */
package unnamed;

import android.os.storage.OnObbStateChangeListener;

final class ObbStateListener extends OnObbStateChangeListener {

    private final MountedPathCallback callback;
    final ObbManager obbManager;

    ObbStateListener(ObbManager obbManager, MountedPathCallback callback) {
        super();
        this.obbManager = obbManager;
        this.callback = callback;
    }

    @Override
    public void onObbStateChange(String path, int state) {
        if (OnObbStateChangeListener.MOUNTED == state || OnObbStateChangeListener.ERROR_ALREADY_MOUNTED == state) {
            obbManager.mountedPath = obbManager.storageManager.getMountedObbPath(obbManager.obbPath);
            callback.onMountedPath(obbManager.mountedPath);
        } else {
            String errMsg = "ManagerObb.getObbMountedPath.onObbStateChange error, state:" + state;
        }
    }

}
