/*
 * Provides one shared read-only connection to a SQLite database shipped in the app's assets as
 * database.db. On the first openDatabase call the asset is copied byte for byte into the app's
 * external files directory, unless a file there already opens as a database. That copy is then
 * opened and cached in a static field for later calls. onUpgrade deletes and recopies the file
 * using the file and context that openDatabase stored, so openDatabase must run first.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class AssetDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Both are set by openDatabase and read by onUpgrade, and both stay null until openDatabase
     * has run.
     */
    private static File databaseFile;
    private static Context appContext;
    private static SQLiteDatabase database = null;

    /**
     * Synchronized so two first calls cannot copy or open the file twice; later calls only refresh
     * appContext and return the cached connection.
     */
    public static synchronized SQLiteDatabase openDatabase(Context context) {
        appContext = context;
        if (database == null) {
            copyFromAssets(context, new File(context.getExternalFilesDir(null), "database.db"));
            databaseFile = new File(context.getExternalFilesDir(null), "database.db");
            // NO_LOCALIZED_COLLATORS lets the copied file open without Android's locale metadata
            // table, and read-only mode leaves the copy unchanged.
            database = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    protected AssetDatabaseHelper() {
        super((Context) null, (String) null, 0, (SQLiteDatabase.OpenParams) null);
    }

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Deleting first makes copyFromAssets find no openable database and copy again; otherwise
        // the existing file would be kept.
        if (databaseFile.exists()) {
            databaseFile.delete();
        }
        copyFromAssets(appContext, databaseFile);
    }

    private static void copyFromAssets(Context context, File targetFile) {
        boolean existsDatabase = isDatabaseReady(targetFile);
        // Copies only when the target cannot be opened, so any existing file that opens as a
        // database is left as it is.
        if (!existsDatabase) {
            InputStream bytesAssets = null;
            try {
                bytesAssets = context.getAssets().open("database.db");
            } catch (IOException e) {
                // I/O failures are rethrown as Error, an unchecked type, so callers of
                // openDatabase have no checked exception to handle.
                throw new Error("Problem copying database from resource file from assets database.db, " + e.getMessage());
            }
            OutputStream targetBytes = null;
            try {
                targetBytes = new FileOutputStream(targetFile);
            } catch (FileNotFoundException e) {
                throw new Error("Problem copying database from resource file, FileNotFoundException " + targetFile.getAbsolutePath() + ", " + e.getMessage());
            }
            byte[] buffer = new byte[1024];
            int length;
            try {
                // Copies in 1 KiB chunks until read returns -1 at the end of the asset.
                while ((length = bytesAssets.read(buffer)) > 0) {
                    targetBytes.write(buffer, 0, length);
                }
                targetBytes.flush();
                targetBytes.close();
                bytesAssets.close();
            } catch (Exception e) {
                throw new Error("Problem copying database: " + e.getMessage());
            }
        }
    }

    private static boolean isDatabaseReady(final File targetFile) {
        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openDatabase(targetFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            database.setLocale(Locale.getDefault());
            database.setLockingEnabled(true);
        } catch (SQLiteException e) {
        }
        if (database != null) {
            database.getVersion();
            database.close();
        }
        return database != null;
    }

}
