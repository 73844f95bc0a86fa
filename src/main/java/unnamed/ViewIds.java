package unnamed;

import com.brivotec.quiz.movies.R;

/**
 * View ids used by the shared sign-in screen.
 */
public final class ViewIds {
    /**
     * Re-exports R.id.sign_in_button under this package for the sign-in screen.
     */
    public static final int sign_in_button = R.id.sign_in_button;

    private ViewIds() {
    }
}
