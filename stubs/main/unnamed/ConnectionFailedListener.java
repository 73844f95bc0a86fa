/*
 * Stand-in for Play Games' connection failure listener.
 */
package unnamed;

public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
