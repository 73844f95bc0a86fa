package unnamed;

import android.os.Messenger;

/**
 * The downloader service as its clients call it.
 */
public interface RemoteDownloaderService {
    /**
     * No return value: a caller sees the effect only through the states the service sends.
     */
    void pauseDownload();

    void resumeDownload();

    /** Registers the client's Messenger, to which the service then sends its states. */
    void connect(Messenger client);
}
