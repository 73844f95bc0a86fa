package unnamed;

import com.brivotec.quiz.movies.R;

/**
 * View ids used by the expansion pack download dialog.
 */
public final class IdResources {
    /**
     * Each constant holds the R id of the same name, so the dialog's layout must contain these
     * views.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int textViewProgressBar = R.id.textViewProgressBar;
    public static final int textViewProgressBarTitle = R.id.textViewProgressBarTitle;

    private IdResources() {
    }
}
