/*
 * Copies seven string resource ids from the app's R class into constants, so other code can refer
 * to them through this class. Each value is the same int as its R.string field, and the class
 * cannot be instantiated.
 */
package unnamed;

import com.brivotec.quiz.movies.R;

/**
 * String resource ids used by the expansion pack download dialog.
 */
public final class StringResources {
    public static final int Pause = R.string.Pause;
    public static final int Resume = R.string.Resume;
    public static final int progressbar_progress_text = R.string.progressbar_progress_text;
    public static final int progressbar_progress_paused_text = R.string.progressbar_progress_paused_text;
    public static final int progressbar_title_paused_text = R.string.progressbar_title_paused_text;
    public static final int Please_wait_downloading = R.string.Please_wait_downloading;
    public static final int DownloadingResources = R.string.DownloadingResources;

    private StringResources() {
    }
}
