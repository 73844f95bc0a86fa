package unnamed;

import android.content.Context;
import android.os.Messenger;

/**
 * The client side of the downloader service: it binds to the service and receives its messages.
 */
public interface DownloaderClientStub {
    void connect(Context context);

    /**
     * Unbinds only what connect bound, so a second call does nothing.
     */
    void disconnect(Context context);

    /** The Messenger the service sends its states and progress to. */
    Messenger getMessenger();
}
