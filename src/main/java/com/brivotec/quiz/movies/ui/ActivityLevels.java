package com.brivotec.quiz.movies.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.level.ActivityLevel;
import com.brivotec.videogamesquiz.core.datastructures.LevelInformation;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;
import com.brivotec.videogamesquiz.core.ui.customwidgets.CustomHorizontalScrollView;
import com.brivotec.videogamesquiz.core.ui.customwidgets.LevelProgressView;

import java.lang.reflect.Method;

import unnamed.BaseActivity;
import unnamed.DownloadStateListener;
import unnamed.ErrorListener;
import unnamed.GameSettings;
import unnamed.LevelScrollRunnable;

/**
 * Level selection activity.
 *
 * Contains a horizontal scrollable view with 10 views representing each one of
 * the levels.
 *
 * Locked levels have a "locked" background and no other information is
 * displayed except their number. Unlocked levels have a textured background
 * and show the number of solved screens both as text and as a progress bar.
 *
 * Tapping on locked levels will display a toast stating that level is locked.
 * Tapping on an unlocked level will start playing the level.
 *
 * Two dummy views placed before and after the levels allow the first and the
 * last level to be centered on the screen.
 */
public class ActivityLevels extends BaseActivity implements DownloadStateListener, ErrorListener {
   /**
    * Array of views representing each one of the 10 possible levels.
    */
   private View[] levelViews = new View[10];

   /**
    * The horizontal scroll view enabling scrolling between levels.
    */
   private CustomHorizontalScrollView scrollView;

   /**
    * Matching resource IDs of the 10 level views.
    */
   private final int[] levelViewIds =
         { R.id.includeLevel1, R.id.includeLevel2, R.id.includeLevel3,
            R.id.includeLevel4, R.id.includeLevel5, R.id.includeLevel6,
            R.id.includeLevel7, R.id.includeLevel8, R.id.includeLevel9,
            R.id.includeLevel10 };

   /**
    * Matching resource IDs of the 10 level views' backgrounds.
    */
   private final int[] levelBackgroundIds =
         { R.drawable.level_box_1, R.drawable.level_box_2,
            R.drawable.level_box_3, R.drawable.level_box_4,
            R.drawable.level_box_5, R.drawable.level_box_6,
            R.drawable.level_box_7, R.drawable.level_box_8,
            R.drawable.level_box_9, R.drawable.level_box_10 };

   /**
    * Matching resource IDs of the 10 level views' lock backgrounds.
    */
   private final int[] lockedBackgroundIds =
         { R.drawable.level_box_locked_1, R.drawable.level_box_locked_2,
            R.drawable.level_box_locked_3, R.drawable.level_box_locked_4,
            R.drawable.level_box_locked_5, R.drawable.level_box_locked_6,
            R.drawable.level_box_locked_7, R.drawable.level_box_locked_8,
            R.drawable.level_box_locked_9, R.drawable.level_box_locked_10 };

   /**
    * Settings manager which notifies coin changes and stores the selected
    * level.
    */
	private GameSettings progress;

	/**
	 * Sound manager used to play the sound effects.
	 */
	private ManagerSound soundManager;

	/**
	 * In game database instance from which the loaded level information is fetched.
	 */
	private ManagerDatabase database;

	/**
	 * The view which displays the number of coins the player currently has.
	 */
	private TextView coinsView;

    /**
     * Static accessor that hands the settings manager to helpers outside this activity. It returns
     * null until bindManagers has run.
     */
    public static GameSettings getSettings(ActivityLevels levels) {
        return levels.progress;
    }

    /**
     * Static accessor for the scroll view. It is null until bindViews has run.
     */
    public static CustomHorizontalScrollView getScrollView(ActivityLevels levels) {
        return levels.scrollView;
    }

    /**
     * Resources are looked up through getBaseContext, found by reflection on the runtime class. If
     * that lookup or call throws for any reason, the trace is printed and the superclass resources
     * are used instead, so this method never throws.
     */
    @Override
    public Resources getResources() {
        Resources resources;
        try {
            Method method = getClass().getMethod("getBaseContext");
            Context context = (Context) method.invoke(this);
            resources = context.getResources();
        } catch (Exception e) {
            e.printStackTrace();
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_levels);
        overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );
    }

    @Override
    protected void onStart() {
       super.onStart();

       // Fill in the level information
       LevelInformation[] info = database.loadLevelInformation(-1);
       String levelNumberText = getResources().getString(R.string.level_number);
       // The views are looked up again on every start, so levelViews holds current references
       // before onWindowFocusChanged and onPageClicked read them.
       for (int i = 0; i < 10; i++) {
          // Gather a reference to the required views
          levelViews[i] = findViewById(levelViewIds[i]);
          TextView numberView = (TextView) levelViews[i].findViewById(R.id.textViewLevelNumber);
          // Set the level number
          numberView.setText(String.format(levelNumberText, i + 1));
          // Float its level number according to its status
          int numberTopMargin = getResources().getDimensionPixelSize(R.dimen.activity_start_level_number_padding_top);
          // If level is unlocked (available to play)
          if (info[i].isLevelUnlocked()) {
             // Layout number near the middle of the view
             numberView.setPadding(0, 0, 0, 0); // Reset top padding for the number
             // Display "unlocked" background
             ImageView imgView = (ImageView) levelViews[i].findViewById(R.id.imageViewLevelBackground);
             imgView.setImageResource(levelBackgroundIds[i]);
             // Display level information
             TextView numberScreensTextView = (TextView) levelViews[i].findViewById(R.id.textViewNumerOfLevelsSolved);
             numberScreensTextView.setText(String.format(
                  getResources().getString(R.string.number_of_number_solved),
                  info[i].getSolvedScreens(),
                  info[i].getTotalScreens()));
             LevelProgressView progressView = (LevelProgressView) levelViews[i].findViewById(R.id.viewLevelProgress);
             // The cast to float keeps this division from being integer division. For example, 3
             // solved of 12 gives 0.25 and not 0. If the total is zero, the result is NaN, or 0/0.
             progressView.setCompleted((float)info[i].getSolvedScreens()/info[i].getTotalScreens());

             // Force graphical text views to be visible
             levelViews[i].findViewById(R.id.textViewNumerOfLevelsSolved).setVisibility(View.VISIBLE);
             // Both views are shown again explicitly, because a level shown as locked on an
             // earlier start had them set to GONE.
             levelViews[i].findViewById(R.id.viewLevelProgress).setVisibility(View.VISIBLE);
          } else {
             // Float its level number according to its status
             numberView.setPadding(0, numberTopMargin, 0, 0);

             // Display "locked" background
             ImageView imgView = (ImageView) levelViews[i].findViewById(R.id.imageViewLevelBackground);
             imgView.setImageResource(lockedBackgroundIds[i]);

             // Hide any other graphical text views
             levelViews[i].findViewById(R.id.textViewNumerOfLevelsSolved).setVisibility(View.GONE);
             // The GONE state of the progress view is what onPageClicked later reads to decide whether a
             // level is locked.
             levelViews[i].findViewById(R.id.viewLevelProgress).setVisibility(View.GONE);
          }
       }

       // Listen for coin changes
       progress.addListener(this);
    }

    @Override
    protected void onStop() {
       super.onStop();

       // Stop listening for coin changes
       progress.removeListener(this);
    }

    /**
     * Both bindManagers and bindViews must run before onStart, because onStart dereferences
     * database and progress without any null check.
     */
    @Override
    public final void bindManagers() {
      // Gather references to singletons
      progress = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
      soundManager = ManagerManagers$SINGLETON.INSTANCE.getManagerSound();
      database = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase();
    }

    @Override
    public final void bindViews() {
       // Prepare the horizontal scroll view
       scrollView = (CustomHorizontalScrollView) findViewById(R.id.horizontalScrollView);
       // The scroller is given the same side margin that onWindowFocusChanged subtracts when
       // sizing the dummy views.
       scrollView.setMargin(getResources().getDimensionPixelSize(R.dimen.activity_start_level_margin_left_right));

       // Gather a reference to the coins number view
       coinsView = (TextView) findViewById(R.id.textViewNumberCoins);
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);

       // Size the dummy elements placed before and after the levels so the
       // first and the last level can be centered on the screen.
       View firstDummyView = findViewById(R.id.horizontalListFirstDummyElement);
       View lastDummyView = findViewById(R.id.horizontalListLastDummyElement);
       // The width is read here because views have real sizes only after layout; before that it is
       // 0. This runs on both gaining and losing focus.
       int levelWidth = levelViews[0].getWidth();
       int levelMarginLeftRight = getResources().getDimensionPixelSize(R.dimen.activity_start_level_margin_left_right);
       int pixelsTotalAvailable = getWindowManager().getDefaultDisplay().getWidth();

       // Each dummy view is half the screen, minus one margin, minus half a level. For example, on
       // a 720 px screen with 300 px levels and a 10 px margin, the dummy is 360 - 10 - 150 = 200
       // px, which centres the first level. A negative result is possible when the levels are
       // wider than the screen.
       firstDummyView.setLayoutParams(new LinearLayout.LayoutParams(pixelsTotalAvailable/2 - levelMarginLeftRight - levelWidth/2, 0));
       lastDummyView.setLayoutParams(new LinearLayout.LayoutParams(pixelsTotalAvailable/2 - levelMarginLeftRight - levelWidth/2, 0));

       // Continue on a separate thread
       new Thread(new LevelScrollRunnable(this)).start();
    }

	public void onClickBack(View v) {
       soundManager.playSound(ManagerSound$Sound.BACK);
       // This calls the superclass directly to avoid recursing into the override below, which
       // itself calls onClickBack.
       super.onBackPressed();
    }

   @Override
   public void onBackPressed() {
      // Passing null is fine here because onClickBack does not use its view argument.
      onClickBack(null);
      overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );
   }

    @Override
    protected void onResume() {
       super.onResume();

       PopUtils.showWindow(this);

       // Register with the scroller
       scrollView.addScrollListener(this);

       // Display the current number of coins
       onCoinsChanged(progress.getCoins());
    }

   @Override
   public final void onCoinsChanged(int numberCoins) {
      // Display the current number of coins
      coinsView.setText(getResources().getQuantityString(R.plurals.coins, numberCoins, numberCoins));
   }

    @Override
    protected void onPause() {
       super.onPause();

       PopUtils.hideWindow(this);

       // Unregister from the scroller
       scrollView.removeScrollListener(this);
    }

   /**
    * The tapped page is the 0-based level index. A value outside 0 to 9 throws.
    */
   @Override
   public final void onPageClicked(int level) {
      // If level is locked then trying to play a level will show a message.
      // Otherwise, start the level.
      if (levelViews[level].findViewById(R.id.viewLevelProgress).getVisibility() == View.GONE) {
         // Level is locked. Show notification.
         Toast.makeText(this, getString(R.string.Locked_level), Toast.LENGTH_SHORT).show();
      } else {
         // Start the level
         soundManager.playSound(ManagerSound$Sound.SELECT_MENU);
         // The chosen 0-based level index is stored under key "b" before ActivityLevel is
         // launched. apply writes to disk asynchronously, but the in-memory value is updated at
         // once.
         progress.editor.putInt("b", level);
         progress.editor.apply();
         startActivity(new Intent(this, ActivityLevel.class));
      }
   }

   public void onClickCoins(View v) {
      startActivity(new Intent(this, ActivityPopUpBuyCoins.class));
   }
}
