/*
 * Checks the expansion-pack download flow from the main menu. It covers whether the downloader
 * service is started, how the service's progress, state and licence result show in the menu's
 * dialog, and how the alarm receiver restarts the service. downloaderService plays the system's
 * part by creating the service and registering its binder for the bind intent. downloaderStarted
 * finds the service start the app asked for. toClient feeds service messages straight into the
 * app's download client. Tests that need the pack in place call hostParts first.
 */
package com.brivotec.videogamesquiz.core.expansionpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.ActivityMain;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.ui.ActivityPopUpGoogleSignIn;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BillingKey;
import unnamed.DownloaderClientStub;
import unnamed.ExpansionPackConfig;
import unnamed.ExpansionPackManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The system's part: the downloader service runs and binds when the app asks. */
    private ServiceController<VideoGamesQuizDownloaderService> downloaderService() {
        // create() without a start, so the service runs only when the test hands it the app's
        // start intent.
        ServiceController<VideoGamesQuizDownloaderService> service = Robolectric.buildService(VideoGamesQuizDownloaderService.class).create();
        Intent bind = new Intent(app, VideoGamesQuizDownloaderService.class);
        // Registers the service's binder, so the app's bindService call connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().onBind(bind));
        return service;
    }

    /** The start of the downloader service the app asked for, or null. */
    private Intent downloaderStarted() {
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            // Returns the first start aimed at the downloader component and skips starts of any
            // other service.
            if (new ComponentName(app, VideoGamesQuizDownloaderService.class).equals(intent.getComponent())) {
                return intent;
            }
        }
        return null;
    }

    /** Sends a message to the app's download client, as the service does. */
    private static void toClient(Message message) throws Exception {
        // downloadClient is private, so it is read by reflection from the singleton's
        // ExpansionPackManager.
        Field client = ExpansionPackManager.class.getDeclaredField("downloadClient");
        client.setAccessible(true);
        ((DownloaderClientStub) client.get(ManagerManagers$SINGLETON.INSTANCE.getManagerExpansionPack())).getMessenger().send(message);
        // idle() lets the client's handler process the message before the caller asserts.
        idle();
    }

    @Test
    public void withoutThePackTheDownloadStartsAndItsLicenceCheckFails() throws Exception {
        ServiceController<VideoGamesQuizDownloaderService> service = downloaderService();
        open(ActivityMain.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Without the pack, the menu shows the progress dialog and asks for the downloader
        // service.
        Intent started = downloaderStarted();

        // The service takes its key and salt from the app's billing and pack config.
        assertEquals(new BillingKey().publicKey, service.get().getPublicKey());
        assertArrayEquals(ExpansionPackConfig.SALT, service.get().getSALT());
        // Delivering the app's own start intent runs the service's licence check, which fails in
        // this test.
        service.withIntent(started).startCommand(0, 1);
        idle();
        assertEquals("Download failed because you may not have purchased this app", text(dialog, R.id.textViewProgressBarTitle));
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());

        // Progress while downloading, then pause, and resume through the service's licence check.
        toClient(Message.obtain(null, DownloaderService.MSG_ONDOWNLOADSTATE_CHANGED, DownloaderService.STATE_DOWNLOADING, 0));
        Message progress = Message.obtain(null, DownloaderService.MSG_ONDOWNLOADPROGRESS);
        Bundle data = new Bundle();
        // The values are 3,000,000 bytes in total, 1,500,000 done, 65,000 ms left and a speed of
        // 250. These show as 01:05 left and 1.5 MB of 3.0 MB.
        data.putParcelable(DownloaderService.EXTRA_PROGRESS, new DownloadProgressInfo(3000000, 1500000, 65000, 250));
        progress.setData(data);
        toClient(progress);
        ProgressBar bar = dialog.findViewById(R.id.progressBar);
        assertEquals(3000000, bar.getMax());
        assertEquals(1500000, bar.getProgress());
        assertEquals("Please wait, downloading… 01:05 left", text(dialog, R.id.textViewProgressBarTitle));
        assertEquals("1.5 MB of 3.0 MB (250 Kb/s)", text(dialog, R.id.textViewProgressBar));

        Button pauseResume = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("Pause", pauseResume.getText().toString());
        // Pausing relabels the button Resume and drops the speed from the progress text.
        pauseResume.performClick();
        idle();
        assertEquals("Resume", pauseResume.getText().toString());
        assertEquals("Download paused", text(dialog, R.id.textViewProgressBarTitle));
        assertEquals("1.5 MB of 3.0 MB", text(dialog, R.id.textViewProgressBar));
        // Resume goes back through the service, whose licence check fails again and hides the
        // button.
        pauseResume.performClick();
        idle();
        assertEquals("Download failed because you may not have purchased this app", text(dialog, R.id.textViewProgressBarTitle));
        assertEquals(View.GONE, pauseResume.getVisibility());
    }

    @Test
    public void aPackOfAnotherSizeIsDownloadedAgain() throws Exception {
        // The expansion file path is built from the package name and ExpansionPackConfig.DATA.
        File obb = new File(Environment.getExternalStorageDirectory(),
                "Android/obb/" + app.getPackageName() + "/main." + ExpansionPackConfig.DATA + "." + app.getPackageName() + ".obb");
        obb.getParentFile().mkdirs();
        // The 10-byte file has the right name but not the pack's size, and the download still
        // starts.
        Files.write(obb.toPath(), new byte[10]);
        open(ActivityMain.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotNull(downloaderStarted());
    }

    @Test
    public void aPackThatArrivesBeforeTheMenuShowsEndsTheDownloadOnItsCompletion() throws Exception {
        // create() alone already shows the dialog, before the pack is placed.
        ActivityController<ActivityMain> menu = Robolectric.buildActivity(ActivityMain.class).create();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The pack arrives between create and start.
        hostParts();
        menu.start().resume();
        // Only the STATE_COMPLETED message closes the dialog.
        toClient(Message.obtain(null, DownloaderService.MSG_ONDOWNLOADSTATE_CHANGED, DownloaderService.STATE_COMPLETED, 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withThePackThereIsNoDownloadAndTheSignInPromptOpensOnce() throws Exception {
        hostParts();
        open(ActivityMain.class);
        // With the pack in place, no downloader start is asked for and no dialog shows.
        assertNull(downloaderStarted());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The sign-in pop-up opens for the first menu only; the second open starts nothing.
        assertEquals(ActivityPopUpGoogleSignIn.class.getName(), nextStarted().getComponent().getClassName());
        open(ActivityMain.class);
        assertNull(nextStarted());
    }

    @Test
    public void theAlarmRestartsTheDownloadService() {
        PendingIntent main = PendingIntent.getActivity(app, 0, new Intent(app, ActivityMain.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The receiver passes the pending intent from its own intent on to the downloader start.
        new VideoGamesQuizAlarmReceiver().onReceive(app, new Intent().putExtra(DownloaderService.EXTRA_PENDING_INTENT, main));
        assertEquals(main, downloaderStarted().getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT));
    }
}
