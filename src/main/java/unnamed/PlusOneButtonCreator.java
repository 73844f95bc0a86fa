/*
 * Declares a binder interface that creates ButtonWithoutVisibility objects; both calls share the
 * first four arguments and differ in the last, an int or a String url.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlusOneButtonCreator extends IInterface {
    ButtonWithoutVisibility createPlusOneButton(ButtonWithoutVisibility butt, int buttonSize, int colorScheme, String annotation, int activityRequestCode) throws RemoteException;

    ButtonWithoutVisibility createPlusOneButtonForUrl(ButtonWithoutVisibility butt, int buttonSize, int colorScheme, String annotation, String url) throws RemoteException;
}
