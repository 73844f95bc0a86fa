/*
 * Client side of a binder interface. Each call builds a data parcel with the interface token, the
 * button's binder, the size, the colour scheme and the annotation, then appends its last argument.
 * It sends the parcel under transaction code 1 or 2 and wraps the binder in the reply as the
 * returned button.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote {@link PlusOneButtonCreator}: writes the arguments in the order
 * {@link PlusOneButtonCreatorStub} reads them and returns the button it sends back.
 */
final class PlusOneButtonCreatorProxy implements PlusOneButtonCreator {
    private final IBinder remote;

    PlusOneButtonCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public ButtonWithoutVisibility createPlusOneButton(ButtonWithoutVisibility butt, int buttonSize, int colorScheme, String annotation, int activityRequestCode) throws RemoteException {
        Parcel data = begin(butt, buttonSize, colorScheme, annotation);
        data.writeInt(activityRequestCode);
        // Code 1 carries an int as the last argument and code 2 a string. The receiving side must
        // read the arguments in the same order and under the same codes.
        return transact(1, data);
    }

    @Override
    public ButtonWithoutVisibility createPlusOneButtonForUrl(ButtonWithoutVisibility butt, int buttonSize, int colorScheme, String annotation, String url) throws RemoteException {
        Parcel data = begin(butt, buttonSize, colorScheme, annotation);
        data.writeString(url);
        return transact(2, data);
    }

    private static Parcel begin(ButtonWithoutVisibility butt, int buttonSize, int colorScheme, String annotation) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.plus.internal.IPlusOneButtonCreator");
        // A null button is sent as a null binder.
        data.writeStrongBinder(butt != null ? butt.asBinder() : null);
        data.writeInt(buttonSize);
        data.writeInt(colorScheme);
        data.writeString(annotation);
        return data;
    }

    private ButtonWithoutVisibility transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the result is
            // read.
            reply.readException();
            return ObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
