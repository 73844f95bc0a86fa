/*
 * Drives the levels screen against progress rows written straight into table a before it opens.
 * The first test checks how an unlocked, partly solved tile and a locked tile are drawn, then taps
 * each page: a locked tile gives a toast and starts nothing, an unlocked one starts the level
 * screen and records the current level. The second test starts from a stored level, waits for the
 * screen's own scroll, and checks that a drag snaps to the neighbouring tile.
 */
package com.brivotec.quiz.movies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.level.ActivityLevel;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.ui.customwidgets.CustomHorizontalScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest extends AppTest {
    private static final int[] TILES = {R.id.includeLevel1, R.id.includeLevel2};

    /** A tap on the scroller, which opens the level in the middle of it. */
    private static void tap(CustomHorizontalScrollView scroller) {
        // Down and up at the same point 50 ms apart, with no move between them, so the scroller
        // sees a tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void tilesShowTheProgressAndATapOpensAnUnlockedLevelOnly() throws Exception {
        ContentValues solved = new ContentValues();
        solved.put("solved", 2);
        // The row changes before the screen opens so the tiles show it; with 2 of level 0's 3
        // games solved, the first tile reads 2/3.
        ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase().progressDatabase.update("a", solved, "level = 0", null);
        hostParts();
        ActivityLevels levels = open(ActivityLevels.class);

        View first = levels.findViewById(R.id.includeLevel1);
        assertEquals(R.drawable.level_box_1, shadowOf(((ImageView) first.findViewById(R.id.imageViewLevelBackground)).getDrawable()).getCreatedFromResId());
        assertEquals("Level 1", ((TextView) first.findViewById(R.id.textViewLevelNumber)).getText().toString());
        assertEquals("2/3", ((TextView) first.findViewById(R.id.textViewNumerOfLevelsSolved)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.viewLevelProgress).getVisibility());
        View second = levels.findViewById(R.id.includeLevel2);
        assertEquals(R.drawable.level_box_locked_2, shadowOf(((ImageView) second.findViewById(R.id.imageViewLevelBackground)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, second.findViewById(R.id.textViewNumerOfLevelsSolved).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.viewLevelProgress).getVisibility());

        CustomHorizontalScrollView scroller = levels.findViewById(R.id.horizontalScrollView);
        // The tap lands on whichever tile is paged into the middle, so paging selects the level
        // the tap acts on.
        scroller.scrollToPage(1);
        tap(scroller);
        assertEquals("This level is locked", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        scroller.scrollToPage(0);
        tap(scroller);
        assertEquals(ActivityLevel.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, ManagerManagers$SINGLETON.INSTANCE.getManagerSettings().getCurrentLevel());
    }

    @Test
    public void listStartsAtTheCurrentLevelAndADragSnapsToTheNextTile() throws Exception {
        ContentValues unlocked = new ContentValues();
        unlocked.put("unlocked", true);
        ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase().progressDatabase.update("a", unlocked, "level = 2", null);
        // apply updates the preferences in memory at once, so the screen opened next already reads
        // 2 under key b.
        ManagerManagers$SINGLETON.INSTANCE.getManagerSettings().editor.putInt("b", 2).apply();
        hostParts();
        ActivityLevels levels = open(ActivityLevels.class);
        levels.onWindowFocusChanged(true);
        // LevelScrollRunnable runs on a thread of its own, then scrolls on the UI thread.
        Thread.sleep(500);
        // idle then runs the scroll the thread posted to the main looper; without the sleep it may
        // not be posted yet.
        idle();
        CustomHorizontalScrollView scroller = levels.findViewById(R.id.horizontalScrollView);
        tap(scroller);
        assertEquals(ActivityLevel.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, ManagerManagers$SINGLETON.INSTANCE.getManagerSettings().getCurrentLevel());

        // A drag to the left of more than 10 pixels snaps to the previous tile, level 2: locked.
        long now = SystemClock.uptimeMillis();
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The content moves back 50 pixels while the up event lands 50 pixels right of the down
        // event, well over the 10 pixel threshold.
        scroller.scrollTo(scroller.getScrollX() - 50, 0);
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150, 100, 0));
        // Level index 1 was never unlocked in this test, unlike index 2, so its tile answers with
        // the locked toast.
        tap(scroller);
        assertEquals("This level is locked", ShadowToast.getTextOfLatestToast());
    }
}
