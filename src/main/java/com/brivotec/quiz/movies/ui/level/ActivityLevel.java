/*
 * Shows the screens of the current level as ViewPager pages, with navigation dots, a coin counter
 * and a solved-of-total label. onCreate builds and binds the screen through createWithLayout and
 * fades a black overlay out. onStart reloads the level's progress, starts thumbnail loading
 * through the database's OBB manager and registers with the settings; onStop undoes the
 * registration. The pager adapter is set only through the static setPagerAdapter, and setupPager
 * or updatePager then attach it. The other static methods give outside classes access to private
 * fields and methods. A back action fades the overlay in once and hands the animation to
 * BackAnimationListener.
 */
package com.brivotec.quiz.movies.ui.level;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.ActivityPopUpBuyCoins;
import com.brivotec.videogamesquiz.core.datastructures.LevelInformation;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;

import java.lang.reflect.Method;

import unnamed.BaseActivity;
import unnamed.ThumbnailsLoadListener;
import unnamed.LevelPageChangeListener;
import unnamed.BackAnimationListener;
import unnamed.LevelPagerAdapter;
import unnamed.ThumbnailListLoader;
import unnamed.DownloadStateListener;
import unnamed.ChartboostManager;
import unnamed.GameSettings;

public class ActivityLevel extends BaseActivity implements DownloadStateListener {
    private ViewPager viewPager;
    private ChartboostManager adManager;
    private GameSettings settings;
    private ManagerDatabase databaseManager;
    private ManagerSound soundManager;

    private LinearLayout navigationDots;

    private LevelInformation levelInformation;
    private TextView coinsText;

    private View blackOverlay;

    /**
     * Set on the first back action and reset only in onCreate, so repeated back presses during the
     * fade do nothing more.
     */
    private boolean backClicked;
    /**
     * Null until setPagerAdapter is called; setupPager and onDestroy check for that.
     */
    private LevelPagerAdapter pagerAdapter;

    /**
     * Index of the selected page, written only through setCurrentPage; updateNavigationDots
     * selects it again after the adapter is re-set, so a rebuilt pager reopens on the same page.
     */
    private int currentPage = 0;

    /**
     * Util method used as a replacement of super.onBackPressed()
     */
    private void superOnBackPressed() {
        // The static callSuperOnBackPressed routes here, since onBackPressed in this class no
        // longer calls super.
        super.onBackPressed();
    }

    @Override
    public final void bindManagers() {
        ManagerManagers$SINGLETON managersSingleton = ManagerManagers$SINGLETON.INSTANCE;
        settings = managersSingleton.getManagerSettings();
        adManager = managersSingleton.getManagerChartBoost();
        soundManager = managersSingleton.getManagerSound();
        databaseManager = managersSingleton.getManagerDatabase();
    }

    @Override
    public final void bindViews() {
        coinsText = (TextView) findViewById(R.id.textViewNumberCoins);

        TextView textLevel = (TextView) findViewById(R.id.textLevel);
        // The current level is zero-based, so the label shows it plus one. For example, level 0
        // displays "Level 1".
        textLevel.setText(String.format(getResources().getString(R.string.Level), settings.getCurrentLevel() + 1));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        navigationDots = (LinearLayout) findViewById(R.id.linearLayoutNavigationDots);

        blackOverlay = findViewById(R.id.viewBlack);
    }

    @Override
    public final void bindListeners() {
        viewPager.setOnPageChangeListener(new LevelPageChangeListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Ad calls follow the lifecycle: start in onCreate, resume here, stop in onStop, destroy
        // in onDestroy.
        adManager.resume(this);

        // The fade in onCreate only changes how the overlay is drawn; its visibility stays VISIBLE
        // until this line.
        blackOverlay.setVisibility(View.INVISIBLE);
        // Reloaded on every start, so the completed label reflects progress made while the
        // activity was stopped.
        levelInformation = databaseManager.getCurrentLevelInformation();

        TextView textViewCompleted = (TextView) findViewById(R.id.textCompleted);
        textViewCompleted.setText(String.format(getResources().getString(R.string.number_of_number_completed),
                levelInformation.getSolvedScreens(), levelInformation.getTotalScreens()));

        // Costruisce l'adapter che fornisce le pagine al viewPager
        ThumbnailsLoadListener loadListener = new ThumbnailsLoadListener(this);
        databaseManager.obbManager.getMountedPath(new ThumbnailListLoader(databaseManager, loadListener));

        // Does nothing while pagerAdapter is still null; once an adapter has been set, it
        // refreshes the solved games on it.
        setupPager();
        adManager.showInterstitialIfDue(this);
        // Registered here and removed in onStop, so updates reach only a started activity.
        settings.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        adManager.stop(this);
        settings.removeListener(this);
    }

    @Override
    public final void onCoinsChanged(int number) {
        // The plural form is picked by number, and number also fills the format; in English, 1
        // selects the singular entry of R.plurals.coins and 5 the plural one.
        coinsText.setText(getResources().getQuantityString(R.plurals.coins, number, number));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adManager.destroy(this);
        // The screen can close before the thumbnail loader has delivered an adapter; then there
        // is nothing to recycle.
        if (pagerAdapter != null) {
            // Recycling frees each bitmap's pixel memory at once; clearing the list afterwards
            // drops the adapter's references to them.
            for (Bitmap bitmap : pagerAdapter.thumbnails) {
                bitmap.recycle();
            }
            pagerAdapter.thumbnails = null;
        }
    }

    /**
     * Static entry points like this one let other classes trigger private methods of the activity.
     */
    public static void updatePager(ActivityLevel activity) {
        activity.setupPager();
    }

    private void setupPager() {
        if (pagerAdapter != null) {
            // Imposta la lista di completati nell'adapter
            pagerAdapter.completedLevels = databaseManager.getSolvedGames();
            // Imposta l'adapter al viewPager
            viewPager.setAdapter(pagerAdapter);

            updateNavigationDots();
        }
    }

    public static void refreshNavigationDots(ActivityLevel activity) {
        activity.updateNavigationDots();
    }

    private void updateNavigationDots() {
        int i;
        ImageView imageView;

        // Needs a non-null pagerAdapter, and navigationDots must hold at least pageCount ImageView
        // children, or getChildAt returns null.
        int pageCount = pagerAdapter.pageCount;

        viewPager.setCurrentItem(currentPage);

        // With pageCount 3 and currentPage 1, dot 1 gets the active drawable and dots 0 and 2 get
        // the inactive one.
        for (i = 0; i < pageCount; i++) {
            imageView = (ImageView) navigationDots.getChildAt(i);
            if (i == currentPage) {
                imageView.setImageDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.navigation_dots_active));
            } else {
                imageView.setImageDrawable(getApplicationContext().getResources().getDrawable(
                        R.drawable.navigation_dots_inactive));
            }
        }
    }

    public void onClickBack(View v) {
        // A true result means the ad layer consumed the back action, so nothing else happens.
        if (!adManager.handleBackPressed()) {
            if (!backClicked) {
                backClicked = true;
                soundManager.playSound(ManagerSound$Sound.BACK);

                blackOverlay.setVisibility(View.VISIBLE);
                // The fade-in lasts 300 ms, the same as the fade-out in onCreate;
                // BackAnimationListener receives this activity for the animation's callbacks.
                final Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
                animation.setDuration(300);
                animation.setAnimationListener(new BackAnimationListener(this));
                blackOverlay.startAnimation(animation);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back and the on-screen back button share one path, so null is passed for the
        // view.
        onClickBack(null);
    }

    public static void callSuperOnBackPressed(ActivityLevel activity) {
        activity.superOnBackPressed();
    }

    public static ViewPager getViewPager(ActivityLevel activity) {
        return activity.viewPager;
    }

    public static void setPagerAdapter(ActivityLevel activity, LevelPagerAdapter pagerAdapter) {
        activity.pagerAdapter = pagerAdapter;
    }

    public static LevelPagerAdapter getPagerAdapter(ActivityLevel activity) {
        return activity.pagerAdapter;
    }

    public static LevelInformation getLevelInformation(ActivityLevel activity) {
        return activity.levelInformation;
    }

    public static LinearLayout getNavigationDots(ActivityLevel activity) {
        return activity.navigationDots;
    }

    /**
     * Only records the index; nothing is redrawn until updateNavigationDots runs.
     */
    public static void setCurrentPage(ActivityLevel activity, int currentPage) {
        activity.currentPage = currentPage;
    }

    public void onClickCoins(View v) {
        startActivity(new Intent(ActivityLevel.this, ActivityPopUpBuyCoins.class));
    }

    public static void showNavigationDots(ActivityLevel activity) {
        // Controlla se i dots non sono già visibili
        if (activity.navigationDots.getVisibility() != View.VISIBLE) {
            // Recupera la terza riga del primo figlio del viewPager
            TableLayout tableLayout = (TableLayout) activity.viewPager.getChildAt(0);
            // Assumes the ViewPager's first child is a TableLayout with at least three rows; the
            // dots are placed below the third row.
            TableRow row = (TableRow) tableLayout.getChildAt(2);

            int[] loc = new int[2];
            row.getLocationOnScreen(loc);
            int rowHeight = row.getHeight(); // Recupera l'altezza della riga

            // Recupera l'altezza della barra di stato e della titlebar
            Rect rectangle = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle); // Recupera l'area visibile della finestra
            // The visible frame starts below the status bar, so its top gives the status bar
            // height.
            int statusBarHeight = rectangle.top;
            int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();

            // For example, statusBarHeight 50 and contentViewTop 0 give 50; a row at screen y 400
            // with height 120 then gets a top padding of 400 + 120 - 50 = 470.
            int titleBarHeight = Math.abs(contentViewTop - statusBarHeight); // Recupera l'altezza della titlebar

            // Ricalcola il padding dei navigation dots in funzione della posizione della riga e dell'altezza della titlebar
            activity.navigationDots.setPadding(0, loc[1] + rowHeight - titleBarHeight, 0, 0);

            Animation fadeIn = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            // Made visible before the fade starts; the visibility check above stops later calls
            // from repeating the placement and the animation.
            activity.navigationDots.setVisibility(View.VISIBLE);
            activity.navigationDots.startAnimation(fadeIn);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = null;
        try {
            // getBaseContext is looked up by reflection on the runtime class; if the lookup or the
            // call throws, the trace is printed and the inherited resources are used.
            Method md = getClass().getMethod("getBaseContext");
            Context local = (Context) md.invoke(this);
            resources = local.getResources();
        } catch (Exception e) {
            e.printStackTrace();
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.createWithLayout(savedInstanceState, R.layout.activity_level);

        // createWithLayout is expected to have run bindManagers and bindViews. Otherwise
        // adManager and blackOverlay would still be null here.
        adManager.start(this);
        backClicked = false;
        // The overlay starts visible and fades out over 300 ms; setFillAfter keeps the end state,
        // so it stays transparent afterwards.
        blackOverlay.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        animation.setDuration(300);
        animation.setFillAfter(true);
        blackOverlay.startAnimation(animation);

    }


    /**
     * 显示悬挂窗口的代码，建议在生命周期内按下面的方法调用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The floating window is shown here and hidden in onPause, matching the resumed state.
        PopUtils.showWindow(this);
        // Sets the coin label from stored settings on each resume, not only when a change is
        // reported.
        onCoinsChanged(settings.getCoins());

        /*
         * 展示解锁新关卡的对话框
         */
        // A value of -1 means there is no pending unlock notice.
        int level = settings.sharedPreferences.getInt(settings.unlockedLevelNoticeKey, -1);
        if (level != -1) {

            soundManager.playSound(ManagerSound$Sound.UNLOCK);
            // The notice is cleared before the dialog is shown, so it appears only once even if
            // the activity resumes again.
            settings.setUnlockedLevelNotice(-1);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.congratulations)
                    .setMessage(String.format(getString(R.string.you_have_unlocked), level))
                    .setNeutralButton(android.R.string.ok, null);
            builder.show();
        }
    }

    /**
     * 隐藏悬挂窗口的代码，建议在生命周期内按下面的方法调用
     */
    @Override
    protected void onPause() {
        super.onPause();
        PopUtils.hideWindow(this);
    }

}
