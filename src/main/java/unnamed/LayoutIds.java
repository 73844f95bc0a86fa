package unnamed;

import com.brivotec.quiz.movies.R;

/**
 * Layout resource ids used by the shared sign-in screen.
 */
public final class LayoutIds {
    public static final int activity_popup_google_signin = R.layout.activity_popup_google_signin;

    /**
     * Holds constants only; the private constructor keeps it from being created.
     */
    private LayoutIds() {
    }
}
