/*
 * Covers the intro video, the main menu, the credits pop-up and the sound manager. Tests that need
 * billing or the expansion pack go through openMainMenu. The intro test opens the video screen
 * alone and shows that a playback error also leads to the main menu, and the sound test plays
 * every effect and matches it to its raw resource.
 */
package com.brivotec.quiz.movies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ActivityMain openMainMenu() throws Exception {
        hostParts();
        ActivityMain main = open(ActivityMain.class);
        // Clearing drops anything queued while the menu opened, so later nextStarted calls see
        // only intents from the test's clicks.
        clearStarted();
        return main;
    }

    @Test
    public void introClipPlaysAndAFailingClipStillOpensTheMainMenu() throws Exception {
        ActivityVideo video = open(ActivityVideo.class);
        ShadowVideoView clip = shadowOf((VideoView) video.findViewById(R.id.video));
        clip.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, video.findViewById(R.id.blankView).getVisibility());
        assertEquals(ShadowVideoView.START, clip.getCurrentVideoState());
        // Returning true tells MediaPlayer the error was handled, so no completion callback
        // follows; the error handler itself finishes the screen and starts the menu.
        assertTrue(clip.getOnErrorListener().onError(null, 1, 0));
        assertTrue(video.isFinishing());
        assertEquals(ActivityMain.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainMenuShowsItsTextsAndOpensTheOtherScreens() throws Exception {
        ActivityMain main = openMainMenu();
        View root = main.getWindow().getDecorView();
        String year = String.valueOf(Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR));
        // replace with an empty target puts a space before every character and one at the end, so
        // "12" becomes " 1 2 " and trim leaves "1 2".
        assertEquals("©   " + year.replace("", " ").trim() + "   B r i v o t e c", text(root, R.id.textViewBrivotec));
        assertEquals("3 coins", text(root, R.id.textViewNumberCoins));
        assertEquals("Version 1.0", text(root, R.id.textViewAppVersion));
        assertEquals("More info", text(root, R.id.textViewMoreInfo));

        ManagerSound sound = ManagerManagers$SINGLETON.INSTANCE.getManagerSound();
        main.onClickStart(null);
        assertEquals(ActivityLevels.class.getName(), nextStarted().getComponent().getClassName());
        // The shadow of the manager's SoundPool records which raw resources were played.
        assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.start));
        root.findViewById(R.id.textViewMoreInfo).performClick();
        assertEquals(ActivityPopUpCredits.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.textViewNumberCoins).performClick();
        assertEquals(ActivityPopUpBuyCoins.class.getName(), nextStarted().getComponent().getClassName());

        // More games: the ad stand-in shows nothing; signed out, its award waits in table c.
        main.onClickMoreGames(null);
        // Reads every row of table c; the first row's first column must be the more-games
        // achievement string.
        Cursor awards = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase().progressDatabase.query("c", null, null, null, null, null, null);
        assertTrue(awards.moveToFirst());
        assertEquals(main.getString(R.string.achievement_browse_more_games), awards.getString(0));
        awards.close();

        // No ad takes the back press, so the menu closes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void widerScreensSpaceOutTheVersionAndMoreInfo() throws Exception {
        View root = openMainMenu().getWindow().getDecorView();
        assertEquals("V e r s i o n   1 . 0", text(root, R.id.textViewAppVersion));
        assertEquals("M o r e   i n f o", text(root, R.id.textViewMoreInfo));
    }

    @Test
    public void creditsLinksOpenTheirAddressesInTheBrowser() throws Exception {
        ActivityPopUpCredits credits = open(ActivityPopUpCredits.class);
        // The links are the children of the pop-up's root layout, in the order the addresses are
        // listed.
        ViewGroup links = (ViewGroup) ((ViewGroup) credits.findViewById(android.R.id.content)).getChildAt(0);
        String[] addresses = {"https://twitter.com/example_dev_one", "https://twitter.com/example_dev_two", "https://twitter.com/example_dev_three"};
        for (int i = 0; i < addresses.length; i++) {
            links.getChildAt(i).performClick();
            // Each click's intent is popped here, so the next iteration checks the next link's
            // intent.
            Intent browse = nextStarted();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            assertEquals(Uri.parse(addresses[i]), browse.getData());
        }
    }

    @Test
    public void everySoundIsLoadedAndPlayed() {
        ManagerSound sound = ManagerManagers$SINGLETON.INSTANCE.getManagerSound();
        Set<Integer> ids = new HashSet<>();
        for (ManagerSound$Sound effect : ManagerSound$Sound.values()) {
            // A sound missing from the id table reads as -1; the set collapses equal ids, so the
            // final size check fails if two sounds share an id or two are missing.
            ids.add(sound.soundIds.get(effect.ordinal(), -1));
            sound.playSound(effect);
            // The raw resource has the lower-cased constant name, with Locale.ROOT so the locale
            // cannot alter letters; getIdentifier gives 0 when none exists.
            int raw = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(effect.name().toLowerCase(Locale.ROOT), "raw", "com.brivotec.quiz.movies");
            assertNotEquals(0, raw);
            assertTrue(effect.name(), shadowOf(sound.soundPool).wasResourcePlayed(raw));
        }
        assertEquals(ManagerSound$Sound.values().length, ids.size());
    }
}
