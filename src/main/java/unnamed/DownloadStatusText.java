/*
 * Turns an expansion download state code into the string resource id of the text shown for it,
 * with several codes sharing one text.
 */
package unnamed;

import com.brivotec.quiz.movies.R;

/**
 * The text shown for each state of the expansion pack download.
 */
public final class DownloadStatusText {
    private DownloadStatusText() {
    }

    /**
     * For example, state 9 gives the paused text and 17 the failed text; 0, 1, negative values and
     * anything above 19 fall to the unknown text.
     */
    public static int getStringId(int state) {
        switch (state) {
            case 2: // fetching the address
            case 3: // connecting
                return R.string.state_connecting;
            case 4:
                return R.string.DownloadingResources;
            case 5:
                return R.string.state_completed;
            case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: // paused
                return R.string.progressbar_title_paused_text;
            case 15:
                return R.string.state_failed_unlicensed;
            case 16: case 17: case 18: case 19: // failed
                return R.string.state_failed;
            default:
                return R.string.state_unknown;
        }
    }
}
