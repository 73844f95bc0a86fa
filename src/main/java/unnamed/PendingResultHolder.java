package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.a$a;

import java.util.LinkedList;

/**
 * Holds a delivered result together with the callbacks and bundle pending on it.
 */
public abstract class PendingResultHolder<T extends Result> {

    /**
     * The result listener used to deliver the result through this holder.
     */
    private final ResultCallback<T> listener = new ResultDelivery<T>(this);
    /**
     * Null until a result is delivered through the listener.
     */
    public T result;
    /**
     * Cleared, not replaced, on delivery, so it must be non-null by then.
     */
    LinkedList<a$a> pendingCallbacks;
    Bundle pendingBundle;
}
