/*
 * Checks what the Application sets up in the process, then the launch from the manifest. The
 * managers singleton must already hold the settings, progress database, expansion-pack manager,
 * sounds and main-screen class; hostParts then gives the device side before the launcher screen
 * opens. Completing the intro clip finishes the video screen and queues the main menu, which shows
 * the starting coins.
 */
package com.brivotec.quiz.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.brivotec.quiz.movies.ui.ActivityMain;
import com.brivotec.quiz.movies.ui.ActivityVideo;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void appStartsFromItsManifestAndTheMainMenuFollowsTheIntro() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MoviesQuizApplication);
        ManagerManagers$SINGLETON managers = ManagerManagers$SINGLETON.INSTANCE;
        ManagerDatabase database = managers.getManagerDatabase();
        assertSame(managers.getManagerSettings(), database.settings);
        assertNotNull(database.progressDatabase);
        // Level 0 holds three games, the count the levels screen shows as the denominator of its
        // solved progress.
        assertEquals(3, database.countGamesInLevel(0));
        assertNotNull(database.obbManager);
        assertEquals(12, managers.getManagerSound().soundIds.size());
        assertSame(ActivityMain.class, managers.getActivityMainClass());

        Start.hostParts(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityVideo video = open(launch);
        ShadowVideoView clip = shadowOf((VideoView) video.findViewById(R.id.video));
        // The clip's URI is built from the package name and the raw resource id of the intro.
        assertEquals("android.resource://com.brivotec.quiz.movies/" + R.raw.intro, clip.getVideoURIString());
        clip.getOnCompletionListener().onCompletion(null);
        assertTrue(video.isFinishing());
        // nextStarted pops the intent the video screen queued on completion; opening it gives the
        // main menu.
        ActivityMain main = open(nextStarted());
        assertEquals("3 coins", ((TextView) main.findViewById(R.id.textViewNumberCoins)).getText().toString());
    }
}
