/*
 * Declares binder callbacks that deliver DataHolder results, errors, a single string and
 * per-request results; each method declares RemoteException because the call may cross a process
 * boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public interface DataCallbacks extends IInterface {
    void onDataLoadedWithTag(DataHolder dataHolder, String tag) throws RemoteException;

    void onDataLoadedWithStatus(DataHolder dataHolder, String tag, String status) throws RemoteException;

    void onError(String message) throws RemoteException;

    void onStringResult(String value) throws RemoteException;

    /**
     * The onResult family shares a leading requestId and differs in what follows: a Bundle alone,
     * or with a file descriptor, an ek callback or a second Bundle, while onResultWithStatus takes
     * an ha in place of the Bundle.
     */
    void onResult(int requestId, Bundle data) throws RemoteException;

    void onResultWithFile(int requestId, Bundle data, ParcelFileDescriptor file) throws RemoteException;

    void onResultWithCallback(int requestId, Bundle data, com.google.android.gms.internal.ek callback) throws RemoteException;

    void onResultWithStatus(int requestId, com.google.android.gms.internal.ha status) throws RemoteException;
	
    void onResultWithExtras(int requestId, Bundle data, Bundle extras) throws RemoteException;
}
