/*
 * Drives the download of the app's main OBB expansion file and shows its progress in a
 * non-cancelable dialog. setup loads the shared labels and builds the dialog, and
 * setExpansionFileSize gives the size the file must have. startExpansionDownload starts the
 * downloader service and creates a client stub when the file is missing, and resumeDownloadUi
 * connects that stub to an activity. Once connected, the service reports state and progress
 * through the callbacks below, which update the dialog, while the pause/resume button sends
 * commands back through remoteService. The static labels are shared with PauseResumeClickListener,
 * which compares the button text against them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;
import com.brivotec.videogamesquiz.core.expansionpack.VideoGamesQuizDownloaderService;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.ui.ActivityPopUpGoogleSignIn;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ExpansionPackManager implements DownloadClientCallback {

    /**
     * Package-visible because PauseResumeClickListener compares the button text against this and
     * resumeLabel; setup sets both.
     */
    static String pauseLabel;
    private static String progressText;
    private static String pausedProgressText;
    static String resumeLabel;
    private static String pausedTitleText;
    /**
     * Formats the remaining time in milliseconds as minutes and seconds; hours wrap, so 3,725,000
     * ms shows 02:05. It counts in UTC, so no time zone offset is added.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    static {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    private static String waitingText;
    private DownloaderClientStub downloadClient;
    private String initialButtonText;
    /**
     * The exact byte length an OBB file must have to count as present; it stays 0 until
     * setExpansionFileSize is called, so until then only an empty file would match.
     */
    private long expansionFileSize;
    private Activity activity;
    /**
     * Formatted sizes from the last progress update, kept so the paused state can show them.
     */
    private String downloadedSize;
    private String totalSize;
    private Resources resources;
    private TextView progressDetailText;
    private ProgressBar progressBar;
    private TextView titleText;
    /**
     * Set by showDialog, since the neutral button only exists once the dialog is shown; the state
     * callbacks assume it is already set.
     */
    Button pauseResumeButton;
    /**
     * Set in onServiceConnected; the click listener sends pause and resume commands through it.
     */
    RemoteDownloaderService remoteService;
    private AlertDialog dialog;

    public void setup(Context context) {
        pauseLabel = context.getString(StringResources.Pause);
        resumeLabel = context.getString(StringResources.Resume);
        progressText = context.getString(StringResources.progressbar_progress_text);
        pausedProgressText = context.getString(StringResources.progressbar_progress_paused_text);
        pausedTitleText = context.getString(StringResources.progressbar_title_paused_text);
        waitingText = context.getString(StringResources.Please_wait_downloading);
        this.resources = context.getResources();
        // The button starts in the pause state, matching a download that is running when the
        // dialog first appears.
        initialButtonText = pauseLabel;
        buildDialog(context);
    }

    public void setExpansionFileSize(long expansionFileSize) {
        this.expansionFileSize = expansionFileSize;
    }

    public void startExpansionDownload(Context context, Class downloaderServiceClass, int versionCode) {
        boolean expansionPackExist = isExpansionPackPresent(context, versionCode);
        if (!expansionPackExist) {
            // Rebuilds the dialog for this context, replacing the views that the callbacks update.
            buildDialog(context);
            showDialog();
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, downloaderServiceClass), PendingIntent.FLAG_UPDATE_CURRENT);
            int startResult;
            try {
                // Any result other than NO_DOWNLOAD_REQUIRED creates the client stub that
                // resumeDownloadUi connects, including the -100 set when the package lookup fails.
                startResult = DownloaderService.startDownloadServiceIfRequired(context, pendingIntent, VideoGamesQuizDownloaderService.class);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                startResult = -100;
            }
            if (startResult != DownloaderService.NO_DOWNLOAD_REQUIRED) {
                downloadClient = new ExpansionDownloaderStub(this, VideoGamesQuizDownloaderService.class);
            }
        } else {
            dismissDialog();
        }
    }

    private void buildDialog(Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(context.getString(StringResources.DownloadingResources));
        // Not cancelable, so back presses and outside taps leave the dialog open during the
        // download.
        dialogBuilder.setCancelable(false);
        // No listener is set here; showDialog installs one on the button itself so that a click
        // does not dismiss the dialog.
        dialogBuilder.setNeutralButton(context.getString(StringResources.Pause), null);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(LayoutResources.activity_main_download_dialog, null);
        progressBar = (ProgressBar) dialogLayout.findViewById(IdResources.progressBar);
        progressDetailText = (TextView) dialogLayout.findViewById(IdResources.textViewProgressBar);
        titleText = (TextView) dialogLayout.findViewById(IdResources.textViewProgressBarTitle);
        dialogBuilder.setView(dialogLayout);
        dialog = dialogBuilder.create();
    }

    private void showDialog() {
        if (dialog != null) {
            dialog.show();//The pause resume button will not exist until show() has been called
            pauseResumeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            pauseResumeButton.setText(initialButtonText);
            // Replacing the button's own click listener bypasses the dialog's default
            // dismiss-on-click.
            pauseResumeButton.setOnClickListener(new PauseResumeClickListener(this));
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing until startExpansionDownload has created a client; it also stores the activity
     * used when the download completes, even when the pack has already arrived.
     */
    public void resumeDownloadUi(Activity activity, int versionCode) {
        if (downloadClient != null) {
            downloadClient.connect(activity);
            boolean expansionPackExist = isExpansionPackPresent(activity, versionCode);
            this.activity = activity;
            if (!expansionPackExist) {
                showDialog();
            }
        }
    }

    public void disconnect(Context context) {
        if (downloadClient != null) {
            downloadClient.disconnect(context);
            dismissDialog();
        }
    }

    public boolean isExpansionPackPresent(Context context, int obbVersion) {
        String packageName = context.getPackageName();
        // For package com.example.app and version 12, this is <external
        // storage>/Android/obb/com.example.app/main.12.com.example.app.obb.
        File obbFile = new File(
                Environment.getExternalStorageDirectory() +
                        "/Android/obb/" + packageName + "/main." + obbVersion + "." + packageName + ".obb");
        // A partly downloaded file is shorter than expansionFileSize and so counts as absent.
        boolean obbExists = obbFile.exists() && obbFile.length() == expansionFileSize;
        if (obbExists) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onServiceConnected(Messenger m) {
        remoteService = new MessengerRemoteService(m);
        // Hands the stub's messenger to the service so that it can send state and progress back to
        // this object.
        remoteService.connect(downloadClient.getMessenger());
    }

    @Override
    public void onDownloadStateChanged(int newState) {
        // The label is looked up before the switch, though only the default case shows it.
        String stringDownloadState = resources.getString(DownloadStatusText.getStringId(newState));
        pauseResumeButton.setVisibility(View.VISIBLE);
        switch (newState) {
            case 4: // downloading
                progressBar.setVisibility(View.VISIBLE);
                progressDetailText.setVisibility(View.VISIBLE);
                titleText.setText(waitingText);
                pauseResumeButton.setText(pauseLabel);
                break;
            case 7: // paused by request
                progressBar.setVisibility(View.VISIBLE);
                progressDetailText.setVisibility(View.VISIBLE);
                pauseResumeButton.setText(resumeLabel);
                titleText.setText(pausedTitleText);
                progressDetailText.setText(String.format(pausedProgressText, downloadedSize, totalSize));
                break;
            case 5: // completed
                dismissDialog();
                GameSettings managerSettings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
                // Uses the activity stored by resumeDownloadUi. The prompt opens only when the
                // device is online and only once, because the settings flag is set before the
                // activity starts.
                if (Utils.isOnline(activity) && !managerSettings.isPromptShown()) {
                    managerSettings.markPromptShown();
                    activity.startActivity(new Intent(activity, ActivityPopUpGoogleSignIn.class));
                }
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                // Removes every notification this app has posted.
                notificationManager.cancelAll();
                break;
            default:
                // Any other state hides the progress views and the button and shows only the state
                // text.
                progressBar.setVisibility(View.GONE);
                progressDetailText.setVisibility(View.GONE);
                titleText.setText(stringDownloadState);
                pauseResumeButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDownloadProgress(DownloadProgressInfo downloadProgressInfo) {
        // Skips updates until buildDialog has created the views.
        if (progressBar != null) {
            // Shows the remaining time as mm:ss, so 90,000 ms shows 01:30.
            String time = timeFormat.format(new Date(downloadProgressInfo.mTimeRemaining));
            downloadedSize = formatBytes(downloadProgressInfo.mOverallProgress);
            totalSize = formatBytes(downloadProgressInfo.mOverallTotal);
            progressBar.setMax((int) downloadProgressInfo.mOverallTotal);
            progressBar.setProgress((int) downloadProgressInfo.mOverallProgress);
            titleText.setText(String.format(waitingText, time));
            // The speed is truncated to a whole number, so 12.7 shows as 12 Kb/s.
            progressDetailText.setText(String.format(progressText, downloadedSize, totalSize, (int) downloadProgressInfo.mCurrentSpeed + " Kb/s"));
        }
    }

    private static String formatBytes(long bytes) {
        // Uses decimal units. 999 shows as 999 B. 1,500,000 gives exp 2 (log base 1000 is about
        // 2.06), so the prefix is M and the text is 1.5 MB, written with the locale's decimal
        // separator.
        if (bytes < 1000) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(1000));
        String pre = "kMGTPE".charAt(exp - 1) + "";
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1000, exp), pre);
    }

}
