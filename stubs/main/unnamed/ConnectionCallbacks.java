/*
 * Stand-in for Play Games' connection callbacks: told when the client has connected.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
