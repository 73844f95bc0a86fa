/*
 * Checks the level screen. It covers the pager of thumbnail cells and the completion count and
 * ticks read from progress tables a and b. It also covers the one-time unlock notice, the delayed
 * finish on back, and the recycling of thumbnail bitmaps on destroy. cells flattens the first
 * pager page, a group of rows of cells, into one list, so tests can index a cell by its game
 * number. Tests that expect thumbnails call hostParts before the activity opens, and the last test
 * shows a screen opened without it.
 */
package com.brivotec.quiz.movies.ui.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.game.ActivityGame;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest extends AppTest {

    /** The cells of the pager's first page, row by row. */
    private static List<View> cells(ActivityLevel level) {
        // Child 0 is only the first page, so cells on later pages are not collected.
        ViewGroup table = (ViewGroup) ((ViewPager) level.findViewById(R.id.viewPager)).getChildAt(0);
        List<View> cells = new ArrayList<>();
        for (int row = 0; row < table.getChildCount(); row++) {
            for (int i = 0; i < ((ViewGroup) table.getChildAt(row)).getChildCount(); i++) {
                cells.add(((ViewGroup) table.getChildAt(row)).getChildAt(i));
            }
        }
        return cells;
    }

    @Test
    public void levelShowsItsThumbnailsAndATapOpensTheGame() throws Exception {
        hostParts();
        ActivityLevel level = open(ActivityLevel.class);
        assertEquals("Level 1", ((TextView) level.findViewById(R.id.textLevel)).getText().toString());
        assertEquals("0 of 3 completed", ((TextView) level.findViewById(R.id.textCompleted)).getText().toString());
        List<View> cells = cells(level);
        // The page holds nine cells, but level 1 has three games, so the other six are INVISIBLE
        // and keep their place in the grid.
        assertEquals(9, cells.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.INVISIBLE, cells.get(i).getVisibility());
        }
        assertNotNull(((ImageView) cells.get(2).findViewById(R.id.imageViewLevelThumbnail)).getDrawable());
        assertEquals(View.INVISIBLE, cells.get(0).findViewById(R.id.imageViewCompletedCheck).getVisibility());
        LinearLayout dots = level.findViewById(R.id.linearLayoutNavigationDots);
        // One dot for the single page, and the dots stay visible even then.
        assertEquals(1, dots.getChildCount());
        assertEquals(View.VISIBLE, dots.getVisibility());

        cells.get(2).performClick();
        // 600 ms lets the delayed start of the game run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(ActivityGame.class.getName(), nextStarted().getComponent().getClassName());
        // The index of the tapped cell becomes the current game in settings.
        assertEquals(2, ManagerManagers$SINGLETON.INSTANCE.getManagerSettings().getCurrentGame());
    }

    @Test
    public void solvedGamesShowTicksAndCounts() throws Exception {
        ManagerDatabase database = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase();
        ContentValues game = new ContentValues();
        game.put("level", 0);
        game.put("game", 1);
        game.put("type_solution", 1);
        game.put("points", 100);
        // A row in table b for game 1 is what puts the tick on that cell.
        database.progressDatabase.insert("b", null, game);
        ContentValues count = new ContentValues();
        count.put("solved", 1);
        // The completed count comes from the solved column of table a, which is set apart from
        // table b.
        database.progressDatabase.update("a", count, "level = 0", null);
        hostParts();
        ActivityLevel level = open(ActivityLevel.class);
        assertEquals("1 of 3 completed", ((TextView) level.findViewById(R.id.textCompleted)).getText().toString());
        List<View> cells = cells(level);
        assertEquals(View.INVISIBLE, cells.get(0).findViewById(R.id.imageViewCompletedCheck).getVisibility());
        assertEquals(View.VISIBLE, cells.get(1).findViewById(R.id.imageViewCompletedCheck).getVisibility());
    }

    @Test
    public void unlockNoticeShowsOnceBackFadesOutAndThumbnailsAreRecycled() throws Exception {
        // Left before any thumbnails have loaded (the pack is not in place yet), a screen has none
        // to recycle.
        ActivityController<ActivityLevel> controller = Robolectric.buildActivity(ActivityLevel.class).setup();
        // No pager adapter exists yet, and destroying the screen must still work without one.
        assertNull(ActivityLevel.getPagerAdapter(controller.get()));
        controller.pause().stop().destroy();

        GameSettings settings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
        // A pending notice for level 2 is shown on the next level screen that opens.
        settings.setUnlockedLevelNotice(2);
        hostParts();
        controller = Robolectric.buildActivity(ActivityLevel.class).setup();
        idle();
        assertEquals("You have unlocked level 2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Showing the notice resets the key to -1, so it is not shown again.
        assertEquals(-1, settings.sharedPreferences.getInt(settings.unlockedLevelNoticeKey, -1));
        ShadowAlertDialog.reset();
        // After the reset, a pause and resume brings up no new dialog.
        controller.pause().resume();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ActivityLevel level = controller.get();
        // Keeps the bitmap of the first thumbnail so it can be checked after destroy.
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) cells(level).get(0).findViewById(R.id.imageViewLevelThumbnail)).getDrawable()).getBitmap();
        level.onBackPressed();
        // Back does not finish the screen at once: it fades out first and finishes within 400 ms.
        assertFalse(level.isFinishing());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(level.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(thumbnail.isRecycled());
    }
}
