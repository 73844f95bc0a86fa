/*
 * Turns each downloader request into a Message that carries only its what code, plus a replyTo
 * Messenger for connect, and sends it to the service's Messenger. All three requests go through
 * send.
 */
package unnamed;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * Calls the downloader service through its Messenger.
 */
public final class MessengerRemoteService implements RemoteDownloaderService {
    private final Messenger service;

    public MessengerRemoteService(Messenger service) {
        this.service = service;
    }

    @Override
    public void pauseDownload() {
        send(DownloaderService.MSG_REQUEST_PAUSE_DOWNLOAD, null);
    }

    @Override
    public void resumeDownload() {
        send(DownloaderService.MSG_REQUEST_CONTINUE_DOWNLOAD, null);
    }

    @Override
    public void connect(Messenger client) {
        send(DownloaderService.MSG_REQUEST_CLIENT_UPDATE, client);
    }

    private void send(int what, Messenger replyTo) {
        Message message = Message.obtain(null, what);
        // This is null for pause and resume. For connect it is the client's Messenger, which the
        // service then sends its states to.
        message.replyTo = replyTo;
        try {
            service.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
