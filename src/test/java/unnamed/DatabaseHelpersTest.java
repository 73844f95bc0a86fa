/*
 * Checks the two databases the app opens. The progress database from QuizDatabaseHelper has tables
 * a to d and ten level rows, and only level 0 starts unlocked. The games database is copied by
 * AssetDatabaseHelper from the assets into the external files directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import com.brivotec.quiz.movies.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelpersTest extends AppTest {

    @Test
    public void progressDatabaseHasFourTablesAndTenLevelsOfWhichOnlyTheFirstIsUnlocked() {
        SQLiteDatabase db = QuizDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        for (String table : new String[] {"a", "b", "c", "d"}) {
            // sqlite_master lists each table once, so a count of 1 means the table exists.
            Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table});
            c.moveToFirst();
            assertEquals(table, 1, c.getInt(0));
            c.close();
        }
        Cursor levels = db.query("a", null, null, null, null, null, "level");
        assertEquals(10, levels.getCount());
        while (levels.moveToNext()) {
            // Sorted by level, the rows must run from 0 to 9 with no gap.
            assertEquals(levels.getPosition(), levels.getInt(levels.getColumnIndex("level")));
            assertEquals(0, levels.getInt(levels.getColumnIndex("solved")));
            assertEquals(levels.getPosition() == 0, levels.getInt(levels.getColumnIndex("unlocked")) == 1);
        }
        levels.close();
    }

    @Test
    public void gamesDatabaseIsCopiedFromTheAssetsAndHasGamesInEveryLevel() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = AssetDatabaseHelper.openDatabase(context);
        // The copy lands as database.db in the app's external files directory.
        assertTrue(new File(context.getExternalFilesDir(null), "database.db").length() > 0);
        // Games count levels from 1 to 10, while progress table a counts them from 0 to 9.
        for (int level = 1; level <= 10; level++) {
            Cursor c = db.rawQuery("SELECT count(*) FROM games WHERE level = ?", new String[] {String.valueOf(level)});
            c.moveToFirst();
            assertTrue("level " + level, c.getInt(0) > 0);
            c.close();
        }
    }
}
