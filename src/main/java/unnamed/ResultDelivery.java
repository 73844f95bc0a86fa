package unnamed;

import com.google.android.gms.dynamic.a$a;

/**
 * Stores the delivered result in the holder, hands it to each pending callback, then clears the
 * callbacks and bundle.
 */
final class ResultDelivery<T extends Result> implements ResultCallback<T>
{
    final PendingResultHolder holder;

    ResultDelivery(PendingResultHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onResult(T t)
    {
        // The result is stored before the pending lists are drained.
        holder.result = t;
        for(Object callback : holder.pendingCallbacks)
        {
            Result current = holder.result;
            ((a$a) callback).onResult(current);
        }

        // Dropping callbacks and bundle after delivery means none of them is seen twice.
        holder.pendingCallbacks.clear();
        holder.pendingBundle = null;
    }
}
