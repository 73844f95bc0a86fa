package com.brivotec.quiz.movies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBillingStandIn;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.lang.reflect.Field;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AssetDatabaseHelper;
import unnamed.ObbManager;
import unnamed.QuizDatabaseHelper;

/**
 * A test of the running app. Each test is a new process: Robolectric gives it a new Application,
 * and after it the static state the app keeps for its process is dropped.
 */
public abstract class AppTest {

    /**
     * Resets the per-process state so the next test starts as a fresh process. Each mManager*
     * field of the SINGLETON gets a new instance.
     */
    @After
    public void endProcess() throws Exception {
        for (Field field : ManagerManagers$SINGLETON.class.getDeclaredFields()) {
            if (field.getName().startsWith("mManager")) {
                field.setAccessible(true);
                // Every such field type needs a no-arg constructor, or teardown throws and the
                // test fails.
                field.set(ManagerManagers$SINGLETON.INSTANCE, field.getType().getDeclaredConstructor().newInstance());
            }
        }
        // Each database is closed before its field is cleared, so the next Application opens its
        // own. A null field means none was opened.
        for (Class<?> holder : new Class<?>[] {QuizDatabaseHelper.class, AssetDatabaseHelper.class}) {
            Field database = holder.getDeclaredField("database");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((SQLiteDatabase) database.get(null)).close();
                database.set(null, null);
            }
        }
        // The next ObbManager use builds the instance again.
        ObbManager.instance = null;
    }

    /** Google Play's billing service answers, and the sample expansion pack is in place. */
    protected static PlayStoreBillingStandIn hostParts() throws Exception {
        return Start.hostParts(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen the intent names, as the system would, and lets its messages run. */
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component. Without one, getComponent returns null and this line
        // throws NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        T activity = (T) Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen of the class. */
    protected static <T extends Activity> T open(Class<T> screen) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen the app asked to open, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the screens the app asked to open so far. */
    protected static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Runs what is queued on the main looper now.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
