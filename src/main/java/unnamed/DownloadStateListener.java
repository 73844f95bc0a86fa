package unnamed;

/**
 * Receives a new download state code.
 */
public interface DownloadStateListener {
    void onStateChanged(int state);
}
