package unnamed;

/**
 * Receives the text typed in an {@link EditTextDialog}.
 */
public interface InputCallback {
    /**
     * Receives the text as typed; TwitterShareCallback passes it on as the share comment.
     */
    void onInput(String text);
}
