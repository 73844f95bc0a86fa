package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that sets its layout, then gathers its managers, its views and sets its listeners,
 * in that order.
 */
public abstract class BaseActivity extends Activity {

    /**
     * The layout must be set before bindViews can look up its views. Listeners are set last, once
     * the views exist.
     */
    protected final void createWithLayout(Bundle savedInstanceState, int layout) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        bindManagers();
        bindViews();
        bindListeners();
    }

    public abstract void bindManagers();

    public abstract void bindViews();

    public abstract void bindListeners();
}
