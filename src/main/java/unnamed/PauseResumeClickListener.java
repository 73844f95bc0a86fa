/*
 * Pauses or resumes the download depending on the button's current label, which
 * onDownloadStateChanged keeps in step with the download state. Any other label does nothing.
 */
package unnamed;

import android.view.View;

final class PauseResumeClickListener implements View.OnClickListener {
    final ExpansionPackManager owner;

    PauseResumeClickListener(ExpansionPackManager expansionPackManager) {
        this.owner = expansionPackManager;
    }

    @Override
    public void onClick(View view) {
        if (ExpansionPackManager.pauseLabel.equals(owner.pauseResumeButton.getText())) {
            owner.remoteService.pauseDownload();
        } else if (ExpansionPackManager.resumeLabel.equals(owner.pauseResumeButton.getText())) {
            owner.remoteService.resumeDownload();
        }
    }
}
