/*
 * Drives the quiz game screen under Robolectric. Each test seeds settings or the progress
 * database, builds ActivityGame for one level and game, then types or clicks. It then checks the
 * views against progress tables b, c and d and against GameSettings. openGame writes the level and
 * game into settings before the activity is built, so they are in place when it sets itself up.
 * answer submits through the editor action and then advances the main looper, so delayed UI work
 * lands before the assertions run. rows and table read the first column of a query as text, so
 * numbers are compared as strings.
 */
package com.brivotec.quiz.movies.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.ActivityPopUpBuyCoins;
import com.brivotec.quiz.movies.ui.customwidgets.CustomEditText;
import com.brivotec.videogamesquiz.core.datastructures.LevelInformation;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppTest {
    /**
     * Both come from the shared singleton, so what the tests write here is what the activities
     * read, and the reverse.
     */
    private final ManagerDatabase database = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase();
    private final GameSettings settings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();

    private ActivityController<ActivityGame> openGame(int level, int game) throws Exception {
        // apply() updates the in-memory preferences at once, even though the disk write is
        // asynchronous, so the activity built next sees the new level and game.
        settings.editor.putInt("b", level).putInt("c", game).apply();
        // Called before the activity is built; LevelScreenTest shows that a screen opened without
        // it has no thumbnails to show.
        hostParts();
        ActivityController<ActivityGame> controller = Robolectric.buildActivity(ActivityGame.class).setup();
        // Lets work posted during setup run before the controller is handed back.
        idle();
        return controller;
    }

    private static void answer(ActivityGame game, String text) {
        CustomEditText answer = game.findViewById(R.id.editText);
        answer.setText(text);
        // IME_ACTION_DONE is the action the field submits on, so no key events are needed here.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 500 ms of main-looper time lets the delayed message box and icon updates run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static String text(ActivityGame game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * The table and column names are joined straight into the SQL, so callers pass only fixed
     * names.
     */
    private List<String> table(String table, String column) {
        return rows("SELECT " + column + " FROM " + table);
    }

    @Test
    public void aQuickRightAnswerIsPerfectAndUnlocksTheNextLevel() throws Exception {
        ActivityGame game = openGame(0, 0).get();
        assertNotNull(((ImageView) game.findViewById(R.id.imageViewGameScreenshot)).getDrawable());
        assertNotNull(((ImageView) game.findViewById(R.id.imageViewLevelThumbnail)).getDrawable());
        // The game starts with three coins; a perfect answer adds one, which gives the 4 checked
        // below.
        assertEquals("3 coins", text(game, R.id.textViewNumberCoinsAvailable));

        // An answer other than the displayed title is accepted for level 0, game 0, and scored as
        // perfect.
        answer(game, "el padrino");
        assertEquals(View.VISIBLE, game.findViewById(R.id.frameLayoutMessageBoxCorrect).getVisibility());
        assertEquals("Perfect!", text(game, R.id.textViewMessageBoxCorrect));
        assertEquals("100 points", text(game, R.id.textViewNumberPoints));
        assertEquals(View.VISIBLE, game.findViewById(R.id.linearLayoutCoinEarned).getVisibility());
        assertEquals(4, settings.getCoins());
        assertEquals("4 coins", text(game, R.id.textViewNumberCoinsAvailable));
        // Type 1 marks a perfect solution with its 100 points; the timing test shows type 0 for an
        // answer that is only correct.
        assertEquals(List.of("0|0|1|100"), rows("SELECT level || '|' || game || '|' || type_solution || '|' || points FROM b"));
        LevelInformation first = database.loadLevelInformation(0)[0];
        assertEquals(1, first.getSolvedScreens());
        // Level indexes start at 0, so unlocking index 1 is shown as Level 2, and 2 is stored as
        // the pending notice.
        assertTrue(database.loadLevelInformation(1)[0].isLevelUnlocked());
        assertFalse(database.loadLevelInformation(2)[0].isLevelUnlocked());
        assertEquals(View.VISIBLE, game.findViewById(R.id.relativeLayoutUnlockLevel).getVisibility());
        assertEquals("Level 2", text(game, R.id.textLevelNumber));
        assertEquals(2, settings.sharedPreferences.getInt(settings.unlockedLevelNoticeKey, -1));
        // Signed out: the score and the awards wait in tables d and c.
        assertEquals(100, settings.getScore());
        assertEquals(List.of("100"), table("d", "score"));
        // The two awards are queued in the order they were granted: first perfect, then the unlock
        // of level 2.
        assertEquals(List.of(game.getString(R.string.achievement_first_perfect), game.getString(R.string.achievement_level_unlocked, 2)),
                table("c", "award"));
    }

    /**
     * Returns the first column of each row, in order, and an empty result gives an empty list.
     * getString turns integer columns into text, which is why callers compare against strings such
     * as "100".
     */
    private List<String> rows(String sql) {
        List<String> values = new ArrayList<>();
        Cursor cursor = database.progressDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    @Test
    public void nearAndWrongAnswersShowTheirIconsAndAnEmptyOneNothing() throws Exception {
        ActivityGame game = openGame(0, 0).get();
        View wrong = game.findViewById(R.id.imageViewNoRight);
        View almost = game.findViewById(R.id.imageViewAlmostRight);
        // An empty answer is ignored, so both icons keep their starting INVISIBLE state.
        answer(game, "");
        assertEquals(View.INVISIBLE, wrong.getVisibility());
        assertEquals(View.INVISIBLE, almost.getVisibility());
        // One letter short of the title counts as almost right. Showing that icon sets the other
        // one to GONE, not INVISIBLE.
        answer(game, "The Godfathr");
        assertEquals(View.VISIBLE, almost.getVisibility());
        assertEquals(View.GONE, wrong.getVisibility());
        // Typed on a keyboard, then sent with its enter key.
        CustomEditText field = game.findViewById(R.id.editText);
        field.setText("");
        // The map gives down and up events for each character, and the newline becomes the enter
        // key that submits.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Jaws\n".toCharArray())) {
            // The window offers each key to the field before the input method.
            if (!field.dispatchKeyEventPreIme(key)) {
                field.dispatchKeyEvent(key);
            }
        }
        // The enter key submits the answer without adding a newline to the text.
        assertEquals("Jaws", field.getText().toString());
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(View.GONE, almost.getVisibility());
        // Wrong and near answers write no row to table b.
        assertTrue(table("b", "type_solution").isEmpty());
        assertEquals(View.GONE, game.findViewById(R.id.frameLayoutMessageBoxCorrect).getVisibility());
    }

    /** The game has already taken that long in earlier visits. */
    private void timeSpentBefore(int level, int game, long millis) {
        // Only level, game and time_spent are set, leaving type_solution and points empty, as for
        // a game that was visited but not solved.
        ContentValues spent = new ContentValues();
        spent.put("level", level);
        spent.put("game", game);
        spent.put("time_spent", millis);
        database.progressDatabase.insert("b", null, spent);
    }

    @Test
    public void timeSpentIsKeptAcrossPausesAndASolvedGameReopensSolved() throws Exception {
        // Seeds 29 s already spent on level 0, game 0.
        timeSpentBefore(0, 0, 29000);
        ActivityController<ActivityGame> controller = openGame(0, 0);
        // The stored time must survive a full pause and resume cycle.
        controller.pause().stop().start().resume();
        // 29 s against an optimal (13 letters + 5) * 1.1 s = 19.8 s: 9 s over, 99 - 9 points.
        answer(controller.get(), "the godfather");
        // Over the optimal time the answer is only Correct, not Perfect: it earns no coin, and the
        // coins stay at 3.
        assertEquals("Correct!", text(controller.get(), R.id.textViewMessageBoxCorrect));
        assertEquals("90 points", text(controller.get(), R.id.textViewNumberPoints));
        assertEquals(View.GONE, controller.get().findViewById(R.id.linearLayoutCoinEarned).getVisibility());
        assertEquals(3, settings.getCoins());
        assertEquals(List.of("0|90"), rows("SELECT type_solution || '|' || points FROM b"));
        // The time of this visit is added to the seeded 29000 ms, so the stored value can only
        // grow.
        assertTrue(Long.parseLong(table("b", "time_spent").get(0)) >= 29000);
        controller.pause().stop().destroy();

        ActivityGame again = openGame(0, 0).get();
        // The extra looper time lets the stored solution be restored into the views.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The stored solution shows the title in its proper case, not the lower-case text that was
        // typed.
        assertEquals("The Godfather", text(again, R.id.editText));
        assertEquals("90 points", text(again, R.id.textViewNumberPoints));
        // A solved game locks the answer field.
        assertFalse(again.findViewById(R.id.editText).isFocusable());
    }

    @Test
    public void aLateAnswerScoresNothingAndTheLastLevelUnlocksNone() throws Exception {
        // Level 9 is the last of the ten levels, so solving it leaves no next level to unlock.
        timeSpentBefore(9, 2, 200000);
        ActivityGame game = openGame(9, 2).get();
        answer(game, "Memento");
        // At 200 s, far past the optimal time, the answer scores 0 points.
        assertEquals("0 points", text(game, R.id.textViewNumberPoints));
        assertEquals(View.GONE, game.findViewById(R.id.relativeLayoutUnlockLevel).getVisibility());
        // No notice is stored, so the lookup falls back to the default of -1.
        assertEquals(-1, settings.sharedPreferences.getInt(settings.unlockedLevelNoticeKey, -1));
    }

    @Test
    public void theAnswerThatCompletesALevelMarksItAndGrantsItsAward() throws Exception {
        // Level index 1 holds these three games, which are answered in the order 0, 1, 2.
        String[] titles = {"Casablanca", "Rocky", "Psycho"};
        for (int i = 0; i < titles.length; i++) {
            ActivityController<ActivityGame> controller = openGame(1, i);
            answer(controller.get(), titles[i]);
            // The boolean under "j" turns true only with the third answer, the one that completes
            // the level.
            assertEquals(i == 2, settings.sharedPreferences.getBoolean("j", false));
            controller.pause().stop().destroy();
        }
        // All three answers are counted on level 1's row.
        assertEquals(3, database.loadLevelInformation(1)[0].getSolvedScreens());
        assertTrue(table("c", "award").contains(ManagerManagers$SINGLETON.INSTANCE.getManagerAwards().levelAwards[2]));
        // The second answer found level 3 already unlocked: one notice, one unlock award.
        assertEquals(1, rows("SELECT award FROM c WHERE award LIKE '%unlocked'").size());
    }

    @Test
    public void hintsAndTheSolutionCostCoinsAndAreRememberedForTheirGameOnly() throws Exception {
        ActivityController<ActivityGame> controller = openGame(0, 0);
        ActivityGame game = controller.get();
        // Hint 1 costs one coin, taking the count from 3 to 2, and it fills both textViewHint1 and
        // textViewHint2.
        game.onClickHint1(null);
        assertEquals(2, settings.getCoins());
        assertEquals("Paramount Pictures 1972", text(game, R.id.textViewHint1));
        assertEquals("Marlon Brando. Al Pacino", text(game, R.id.textViewHint2));
        // The used hint's icon switches to its inactive drawable.
        assertEquals(R.drawable.hint1_icon_inactive,
                shadowOf(((ImageView) game.findViewById(R.id.imageViewHint1)).getDrawable()).getCreatedFromResId());
        assertEquals(1, settings.sharedPreferences.getInt("u", 0));
        assertEquals(List.of(game.getString(R.string.achievement_first_hint)), table("c", "award"));

        // Hint 2 shows 15% of the letters, at least one.
        game.onClickHint2(null);
        assertEquals(0, settings.getCoins());
        // The Godfather has 12 letters, and 15% of 12 is 1.8, which shows one letter, T. The space
        // is kept and the other letters become dashes.
        assertEquals("T-- ---------", text(game, R.id.textViewHint3));
        game.onClickHint3(null);
        // With 0 coins, hint 3 and the solution open the buy-coins pop-up instead, and nothing is
        // charged.
        assertEquals(ActivityPopUpBuyCoins.class.getName(), nextStarted().getComponent().getClassName());
        game.onClickSolve(null);
        assertEquals(ActivityPopUpBuyCoins.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, settings.getCoins());

        // Hints 2 and 3 together show 45% of the letters.
        settings.setCoins(11);
        game.onClickHint3(null);
        // 45% of 12 letters is 5.4, which shows five: T, h, e, G and o.
        assertEquals("The Go-------", text(game, R.id.textViewHint3));
        game.onClickSolve(null);
        // Hint 3 and the solution together use up all 11 coins.
        assertEquals(0, settings.getCoins());
        assertEquals("The Godfather", text(game, R.id.textViewHint3));
        assertEquals("The Godfather", text(game, R.id.editText));
        // Once the game is solved, the solve button can no longer be clicked.
        assertFalse(game.findViewById(R.id.textViewSolve).isClickable());
        controller.pause().stop().destroy();

        // Another game has bought nothing; hint 3 alone shows 30% of the letters, at least two.
        settings.setCoins(3);
        controller = openGame(0, 1);
        // Game 1 still shows hint 1 as unbought, with its one-coin price.
        assertEquals("Hint 1: 1 coin", text(controller.get(), R.id.textViewHint1));
        controller.get().onClickHint3(null);
        // Jaws has 4 letters, and 30% of 4 is 1.2, which is raised to the minimum of two letters.
        assertEquals("Ja--", text(controller.get(), R.id.textViewHint3));
        controller.pause().stop().destroy();

        // Reopening game 0 shows hint 1 again without paying, so bought hints are kept per game.
        assertEquals("Paramount Pictures 1972", text(openGame(0, 0).get(), R.id.textViewHint1));
    }
}
