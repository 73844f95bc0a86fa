package unnamed;

/**
 * Receives an error code from the download client.
 */
public interface ErrorListener {
    void onError(int errorCode);
}
