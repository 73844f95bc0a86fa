/*
 * Checks sign-in to the games services against the ClientImpl reached through
 * getClient().delegate, which records unlocked achievements and submitted scores. Awards and
 * scores made while signed out are kept in progress tables c and d. Each test checks that signing
 * in sends them and empties both tables, or that a screen already signed in sends them at once.
 */
package com.brivotec.videogamesquiz.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.EditorInfo;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.ActivityMain;
import com.brivotec.quiz.movies.ui.customwidgets.CustomEditText;
import com.brivotec.quiz.movies.ui.game.ActivityGame;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AwardsManager;
import unnamed.ClientImpl;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest extends AppTest {
    private final AwardsManager awards = ManagerManagers$SINGLETON.INSTANCE.getManagerAwards();
    private final SQLiteDatabase progress = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase().progressDatabase;

    @Test
    public void signingInSendsTheAwardsAndTheScoreKeptForLater() throws Exception {
        // Granted while signed out, both awards wait to be sent.
        awards.grantAward(false, null, "achievement_a");
        awards.grantAward(false, null, "achievement_b");
        ContentValues score = new ContentValues();
        score.put("score", 250);
        // A waiting score, of the kind a signed-out answer leaves behind.
        progress.insert("d", null, score);

        ActivityPopUpGoogleSignIn popUp = open(ActivityPopUpGoogleSignIn.class);
        assertFalse(popUp.isSignedIn());
        popUp.findViewById(R.id.sign_in_button).performClick();
        assertTrue(popUp.isSignedIn());
        ClientImpl client = popUp.getClient().delegate;
        // Achievements are sent in the order they were granted.
        assertEquals(List.of("achievement_a", "achievement_b"), client.unlockedAchievements);
        assertEquals(Long.valueOf(250), client.submittedScores.get(popUp.getString(R.string.leaderboard_global_scores)));
        assertEquals(0, DatabaseUtils.queryNumEntries(progress, "c"));
        assertEquals(0, DatabaseUtils.queryNumEntries(progress, "d"));
    }

    @Test
    public void achievementsAndLeaderboardSignInFirstThenOpenTheirScreens() throws Exception {
        hostParts();
        ActivityMain main = open(ActivityMain.class);
        // Clears the starts made by opening the menu, so only the click's start is seen.
        clearStarted();
        main.onClickAchievements(null);
        // The click signs in before it opens the achievements screen.
        assertTrue(main.isSignedIn());
        ShadowActivity.IntentForResult achievements = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ClientImpl.ACTION_SHOW_ACHIEVEMENTS, achievements.intent.getAction());
        // 1235 is the request code checked for achievements, and 1234 the one for the leaderboard.
        assertEquals(1235, achievements.requestCode);

        main.onClickScores(null);
        ShadowActivity.IntentForResult leaderboard = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ClientImpl.ACTION_SHOW_LEADERBOARD, leaderboard.intent.getAction());
        assertEquals(main.getString(R.string.leaderboard_global_scores), leaderboard.intent.getStringExtra(ClientImpl.EXTRA_LEADERBOARD_ID));
        assertEquals(1234, leaderboard.requestCode);
    }

    @Test
    public void onceSignedInEveryScreenSignsInByItself() throws Exception {
        hostParts();
        ActivityController<ActivityMain> menu = Robolectric.buildActivity(ActivityMain.class).setup();
        idle();
        clearStarted();
        menu.get().onClickScores(null);
        assertEquals(ClientImpl.ACTION_SHOW_LEADERBOARD, nextStarted().getAction());
        // Once signed in, a restart of the menu starts no sign-in screen.
        menu.pause().stop().restart().start().resume();
        idle();
        assertNull(nextStarted());
        // Nor does the service connecting again.
        menu.get().onConnected(null);
        assertNull(nextStarted());

        // The game opens already signed in, so a perfect answer sends its awards and score at once
        // instead of storing them.
        ActivityGame game = open(ActivityGame.class);
        assertTrue(game.isSignedIn());
        CustomEditText answer = game.findViewById(R.id.editText);
        answer.setText("The Godfather");
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ClientImpl client = game.getClient().delegate;
        assertEquals(List.of(game.getString(R.string.achievement_first_perfect), game.getString(R.string.achievement_level_unlocked, 2)),
                client.unlockedAchievements);
        assertEquals(Long.valueOf(100), client.submittedScores.get(awards.leaderboardId));
        assertEquals(0, DatabaseUtils.queryNumEntries(progress, "c"));
        assertEquals(0, DatabaseUtils.queryNumEntries(progress, "d"));

        // This award is kept even while signed in, and it is sent when the next menu signs in.
        awards.grantAward(false, null, "achievement_kept");
        ActivityMain newMenu = open(ActivityMain.class);
        assertTrue(newMenu.isSignedIn());
        assertEquals(List.of("achievement_kept"), newMenu.getClient().delegate.unlockedAchievements);
        assertEquals(0, DatabaseUtils.queryNumEntries(progress, "c"));
    }
}
