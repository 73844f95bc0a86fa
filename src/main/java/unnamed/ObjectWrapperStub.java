/*
 * Binder stub and lookup helper for the IObjectWrapper descriptor. asInterface returns the local
 * ButtonCallback when the binder lives in this process, and otherwise a proxy around the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the IObjectWrapper interface.
 */
public abstract class ObjectWrapperStub extends Binder implements ButtonCallback {

    /**
     * A null binder yields null. The instanceof check rejects a local interface registered under
     * the same descriptor with another type, which then falls through to the proxy.
     */
    public static ButtonCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (iInterface != null && (iInterface instanceof ButtonCallback)) {
            return (ButtonCallback) iInterface;
        }

        return new ObjectWrapperProxy(iBinder);
    }

    public ObjectWrapperStub() {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            // Interface transactions fall out of the switch and reply with the descriptor, while
            // every other code goes to Binder.
            case IBinder.INTERFACE_TRANSACTION:
        }

        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
