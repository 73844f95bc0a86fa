package unnamed;

/**
 * Receives the new coin count.
 */
public interface DownloadStateListener {
    void onCoinsChanged(int coins);
}
