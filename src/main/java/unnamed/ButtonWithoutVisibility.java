package unnamed;

import android.os.IInterface;

/**
 * A button object handed across a binder (IObjectWrapper).
 */
public interface ButtonWithoutVisibility extends IInterface {
}
