/*
 * Server side of PlusOneButtonCreator over Binder. asInterface turns an IBinder into the
 * interface. onTransact unpacks an incoming call, runs the subclass's method and writes its
 * result, with transaction 1 mapped to createPlusOneButton and 2 to createPlusOneButtonForUrl.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PlusOneButtonCreatorStub extends Binder implements PlusOneButtonCreator {
    public static PlusOneButtonCreator asInterface( IBinder binder ) {
        if (binder == null) {
            return null;
        }
        // Within the same process queryLocalInterface returns the registered object, so calls skip
        // parceling; otherwise the binder is wrapped in a PlusOneButtonCreatorProxy.
        IInterface localInterface = binder.queryLocalInterface( "com.google.android.gms.plus.internal.IPlusOneButtonCreator" );
        if ( (localInterface != null) && ( localInterface instanceof PlusOneButtonCreator )) {
            return (PlusOneButtonCreator) localInterface;
        }
        return new PlusOneButtonCreatorProxy( binder );
    }

    @Override
    public boolean onTransact( int code, Parcel data, Parcel reply, int flags ) throws RemoteException {
        boolean result = true;
        ButtonWithoutVisibility createdButton;
        IBinder buttonBinder;
        switch (code) {
            // INTERFACE_TRANSACTION answers with the descriptor string, the same one
            // enforceInterface checks in the numbered cases.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString( "com.google.android.gms.plus.internal.IPlusOneButtonCreator" );
                break;
            case 1:
                data.enforceInterface( "com.google.android.gms.plus.internal.IPlusOneButtonCreator" );
                // Arguments are read in parameter order (binder, int, int, string, int), and the
                // sender must write them in that same order, since Parcel reads are positional.
                createdButton = createPlusOneButton( ObjectWrapperStub.asInterface( data.readStrongBinder() ), data.readInt(), data.readInt(), data.readString(), data.readInt() );
                reply.writeNoException();
                buttonBinder = null;
                // A null result is written as a null binder rather than failing.
                if (createdButton != null) {
                    buttonBinder = createdButton.asBinder();
                }
                reply.writeStrongBinder( buttonBinder );
                break;
            case 2:
                data.enforceInterface( "com.google.android.gms.plus.internal.IPlusOneButtonCreator" );
                createdButton = createPlusOneButtonForUrl( ObjectWrapperStub.asInterface( data.readStrongBinder() ), data.readInt(), data.readInt(), data.readString(), data.readString() );
                reply.writeNoException();
                buttonBinder = null;
                if (createdButton != null) {
                    buttonBinder = createdButton.asBinder();
                }
                reply.writeStrongBinder( buttonBinder );
                break;
            default:
                // Other codes go to Binder.onTransact, which handles the standard framework
                // transactions and returns false for unknown codes.
                result = super.onTransact( code, data, reply, flags );
        }
        return result;
    }
}
