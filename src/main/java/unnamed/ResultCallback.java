package unnamed;

/**
 * Callback that receives a delivered result.
 */
public interface ResultCallback<R extends Result> {

    /**
     * Delivers a result.
     */
    public void onResult(R result);

}
