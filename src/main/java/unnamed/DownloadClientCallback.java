package unnamed;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

/**
 * Told of the downloader service's connection, states and progress.
 */
public interface DownloadClientCallback {
    /**
     * The Messenger wraps the service's binder. It is not called when the binder is null.
     */
    void onServiceConnected(Messenger service);

    /**
     * The state is the message's arg1, which DownloadStatusText turns into a text.
     */
    void onDownloadStateChanged(int newState);

    void onDownloadProgress(DownloadProgressInfo progress);
}
