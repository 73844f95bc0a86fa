package unnamed;

import android.os.IBinder;

/**
 * A basic proxy implementation to talk to a remote IObjectWrapper.
 */
final class ObjectWrapperProxy implements ButtonCallback {
    /**
     * The remote binder; this proxy makes no transactions of its own and only hands it back.
     */
    private IBinder remote;

    ObjectWrapperProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
