/*
 * Keeps one shared writable connection to the local progress database, opened at version 1. When
 * the file is first created it builds four tables: per-level status in a, per-game results in b,
 * award names in c and scores in d. It then seeds one row per level, with only the first level
 * unlocked.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivotec.videogamesquiz.core.Constants$TypeSolution;

public final class QuizDatabaseHelper extends SQLiteOpenHelper {

    private static int levelCount;
    private static SQLiteDatabase database = null;

    public static synchronized SQLiteDatabase getInstance(Context context) {
        if (database == null) {
            // Must be set before getWritableDatabase, which runs onCreate and its seeding loop
            // when the file is new.
            levelCount = 10;
            database = new QuizDatabaseHelper(context).getWritableDatabase();
        }
        return database;
    }

    private QuizDatabaseHelper(Context context) {
        super(context, "videogamesquiz.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // onCreate only runs when the file is new, and IF NOT EXISTS keeps a repeat call harmless.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS a (" +
                "level INTEGER PRIMARY KEY NOT NULL, " +
                "solved INTEGER NOT NULL DEFAULT 0, " +
                "unlocked BOOLEAN NOT NULL DEFAULT FALSE" +
                ")");
        // New rows default to the ordinal of NOT_SOLVED.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS b (" +
                "level INTEGER NOT NULL, " +
                "game INTEGER NOT NULL," +
                "type_solution INTEGER DEFAULT " + Constants$TypeSolution.NOT_SOLVED.ordinal() + ", " +
                "points INTEGER DEFAULT 0, " +
                "time_spent INTEGER DEFAULT 0" +
                ")");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS c (" +
                "award TEXT" +
                ")");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS d (" +
                "score INTEGER DEFAULT 0" +
                ")");
        insertLevelRows(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    private static void insertLevelRows(SQLiteDatabase sqlite) {
        for (int i = 0; i < levelCount; i++) {
            ContentValues values = new ContentValues();
            values.put("level", i);
            values.put("solved", 0);
            // With levelCount 10 this inserts levels 0 through 9, and only level 0 starts
            // unlocked.
            if (i == 0) {
                values.put("unlocked", true);
            } else {
                values.put("unlocked", false);
            }
            sqlite.insert("a", null, values);
        }
    }

}
