/*
 * Binds to a downloader service and passes its messages to a DownloadClientCallback. Incoming
 * messages arrive at a Messenger whose handler runs on the main looper. When the bind succeeds,
 * the callback gets a Messenger for talking to the service. connect records whether the bind
 * succeeded, and disconnect unbinds only in that case.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * Binds to the downloader service and hands its messages to the callback on the main thread.
 */
public final class ExpansionDownloaderStub implements DownloaderClientStub {
    private final DownloadClientCallback callback;
    private final Class<?> serviceClass;
    private boolean bound;

    /**
     * The main looper makes every callback run on the UI thread, whichever thread sent the
     * message.
     */
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case DownloaderService.MSG_ONDOWNLOADSTATE_CHANGED:
                    callback.onDownloadStateChanged(message.arg1);
                    break;
                case DownloaderService.MSG_ONDOWNLOADPROGRESS:
                    Bundle data = message.getData();
                    // Without this class loader, the bundle cannot rebuild the app's
                    // DownloadProgressInfo parcelable.
                    data.setClassLoader(DownloadProgressInfo.class.getClassLoader());
                    callback.onDownloadProgress((DownloadProgressInfo) data.getParcelable(DownloaderService.EXTRA_PROGRESS));
                    break;
                // Other message codes go to Handler's default handling, which does nothing.
                default:
                    super.handleMessage(message);
            }
        }
    });

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // No binder: the service is not there to talk to.
            if (service != null) {
                callback.onServiceConnected(new Messenger(service));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public ExpansionDownloaderStub(DownloadClientCallback callback, Class<?> serviceClass) {
        this.callback = callback;
        this.serviceClass = serviceClass;
    }

    @Override
    public void connect(Context context) {
        // bindService returns false when no service matches, and then disconnect skips unbinding.
        bound = context.bindService(new Intent(context, serviceClass), connection, Context.BIND_DEBUG_UNBIND);
    }

    @Override
    public void disconnect(Context context) {
        if (bound) {
            // Clearing the flag makes a second disconnect do nothing, since unbinding a connection
            // that is not bound throws.
            context.unbindService(connection);
            bound = false;
        }
    }

    @Override
    public Messenger getMessenger() {
        return messenger;
    }
}
