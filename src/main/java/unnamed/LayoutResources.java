package unnamed;

import com.brivotec.quiz.movies.R;

/**
 * Layout resource ids used by the expansion pack download dialog.
 */
public final class LayoutResources {
    /**
     * Same value as the generated layout id; it changes with each build, so never store it.
     */
    public static final int activity_main_download_dialog = R.layout.activity_main_download_dialog;

    /**
     * Holds constants only; the private constructor prevents instances.
     */
    private LayoutResources() {
    }
}
