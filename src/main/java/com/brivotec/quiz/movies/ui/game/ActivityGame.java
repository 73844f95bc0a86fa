/*
 * Runs one quiz level: it shows the level's screenshot and thumbnail, takes the typed answer,
 * sells hints and the full solution for coins, and times the player for scoring. The three bind
 * methods fill the fields from the singleton managers and the layout, and attach the layout
 * listener. onCreate then loads both images through the OBB mount path, loads the puzzle text for
 * the device language, and restores the hint and solved state. Coins, bought hints and a hint
 * counter live in the shared settings object, while elapsed time is stored in the database and
 * accumulates across onResume/onPause pairs. Helper classes built around this activity reach its
 * private state through the static accessors.
 */
package com.brivotec.quiz.movies.ui.game;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.ActivityPopUpBuyCoins;
import com.brivotec.quiz.movies.ui.customwidgets.CustomEditText;
import com.brivotec.videogamesquiz.core.Constants$TypeSolution;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;

import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.AnswerTextWatcher;
import unnamed.AskForHelpListener;
import unnamed.BaseGameActivity;
import unnamed.ClientWrapper;
import unnamed.DownloadStateListener;
import unnamed.AwardsManager;
import unnamed.EditTextDialog;
import unnamed.FacebookShareManager;
import unnamed.GameBackAnimationListener;
import unnamed.GameBitmapListener;
import unnamed.GameEditorActionListener;
import unnamed.GameInformation;
import unnamed.GameRefreshRunnable;
import unnamed.GameSettings;
import unnamed.GameSolution;
import unnamed.InputCallback;
import unnamed.KeyboardLayoutListener;
import unnamed.PerfectMessageRunnable;
import unnamed.PostSubmitListener;
import unnamed.SaveProgressListener;
import unnamed.ScreenshotLoadListener;
import unnamed.ScreenshotLoader;
import unnamed.ThumbnailLoader;
import unnamed.TwitterShareManager;
import unnamed.Utils;

/**
 * This activity extends BaseGameActivity. It is resposible for initiating a
 * level and response to user's actions through click events.
 */
public class ActivityGame extends BaseGameActivity implements DownloadStateListener {
	/**
	 * Shown by onClickHints and hidden by hideHintsBox; its visibility also decides what
	 * onClickBack does.
	 */
	private LinearLayout hintsBox;
	private View rootView;
	private View blackView;
	private View screenshotBgView;
	private ImageView gameScreenshot;
	private ImageView levelThumbnail;
	private View messageBoxCorrectBackground;
	private View messageBoxCorrect;
	private View coinEarnedView;
	private ImageView hint1Icon;
	private ImageView hint2Icon;
	private ImageView hint3Icon;
	private ImageView noRightIcon;
	private ImageView almostRightIcon;
	private ImageView closeMessageBoxIcon;
	private TextView hint1Text;
	private TextView hint2Text;
	private TextView hint3Text;
	private TextView solveText;
	private TextView messageBoxCorrectText;
	private TextView pointsText;
	private TextView coinsAvailableText;
	/**
	 * Bitmap handed in through setScreenshot. onDestroy recycles it, so it cannot be drawn after
	 * that.
	 */
	private Bitmap screenshot;
	private GameInformation puzzle;
	private CustomEditText answerEditText;
	/**
	 * True once the level counts as solved. While it is true, onResume does not restart the timer,
	 * onPause does not save time, and onClickHints does nothing.
	 */
	private boolean solved;
	private String screenshotPath;
	private ManagerSound soundManager;
	private ManagerDatabase database;
	private GameSettings preferences;
	private AwardsManager awardsManager;
	private FacebookShareManager facebookShareManager;
	private TwitterShareManager twitterShareManager;
	/**
	 * Makes onBackPressed start only one exit fade, however many back presses arrive; only
	 * onCreate sets it back to false.
	 */
	private boolean exiting;
	/**
	 * Wall-clock millisecond mark taken in onResume while unsolved; getElapsedTime measures the
	 * current session from it.
	 */
	private long startTime;
	/**
	 * Apart from the reset of initialVisibleHeight in onCreate, the four height fields are written
	 * and read only through the static accessors below.
	 */
	private int initialVisibleHeight;
	private int visibleHeight;
	private int answerBlockHeight;
	private int initialScreenshotHeight;

	/**
	 * The static methods that take an ActivityGame add no logic of their own. They let separate
	 * listener and runnable classes read or write private fields and call private methods, so
	 * going through them is the same as touching the member directly.
	 */
	public static boolean isSignedInFrom(ActivityGame game) {
		return game.isSignedIn();
	}

	public static ClientWrapper getClientFrom(ActivityGame game) {
		return game.getClient();
	}

	public static void callSuperOnBackPressed(ActivityGame game) {
		game.superOnBackPressed();
	}

	/**
	 * getBaseContext is looked up and invoked by reflection. On any exception the stack trace is
	 * printed and the inherited getResources result is used.
	 */
	@Override
	public Resources getResources() {
		Resources r;
		try {
			Method method = getClass().getMethod("getBaseContext");
			Context context = (Context) method.invoke(this);
			r = context.getResources();
		} catch (Exception e) {
			e.printStackTrace();
			r = super.getResources();
		}
		return r;
	}

	public static ManagerSound getSoundManager(ActivityGame game) {
		return game.soundManager;
	}

	public static ManagerDatabase getDatabase(ActivityGame game) {
		return game.database;
	}

	public static GameSettings getSettings(ActivityGame game) {
		return game.preferences;
	}

	public static AwardsManager getAwardsManager(ActivityGame game) {
		return game.awardsManager;
	}

	public static FacebookShareManager getFacebookShareManager(ActivityGame game) {
		return game.facebookShareManager;
	}

	public static TwitterShareManager getTwitterShareManager(ActivityGame game) {
		return game.twitterShareManager;
	}

	public static View getMessageBoxCorrect(ActivityGame game) {
		return game.messageBoxCorrect;
	}

	public static View getMessageBoxCorrectBackground(ActivityGame game) {
		return game.messageBoxCorrectBackground;
	}

	public static View getRootView(ActivityGame game) {
		return game.rootView;
	}

	public static View getCoinEarnedView(ActivityGame game) {
		return game.coinEarnedView;
	}

	public static View getScreenshotBgView(ActivityGame game) {
		return game.screenshotBgView;
	}

	public static ImageView getGameScreenshot(ActivityGame game) {
		return game.gameScreenshot;
	}

	public static ImageView getLevelThumbnail(ActivityGame game) {
		return game.levelThumbnail;
	}

	public static ImageView getNoRightIcon(ActivityGame game) {
		return game.noRightIcon;
	}

	public static ImageView getAlmostRightIcon(ActivityGame game) {
		return game.almostRightIcon;
	}

	public static ImageView getCloseMessageBoxIcon(ActivityGame game) {
		return game.closeMessageBoxIcon;
	}

	public static TextView getMessageBoxCorrectText(ActivityGame game) {
		return game.messageBoxCorrectText;
	}

	public static TextView getPointsText(ActivityGame game) {
		return game.pointsText;
	}

	public static void setScreenshot(ActivityGame game, Bitmap bitmap) {
		game.screenshot = bitmap;
	}

	public static CustomEditText getAnswerEditText(ActivityGame game) {
		return game.answerEditText;
	}

	public static GameInformation getPuzzle(ActivityGame game) {
		return game.puzzle;
	}

	public static void setSolved(ActivityGame game, boolean solved) {
		game.solved = solved;
	}

	public static boolean isSolved(ActivityGame game) {
		return game.solved;
	}

	public static void setScreenshotPath(ActivityGame game, String path) {
		game.screenshotPath = path;
	}

	public static String getScreenshotPath(ActivityGame game) {
		return game.screenshotPath;
	}

	public static void setInitialVisibleHeight(ActivityGame game, int initialVisibleHeight) {
		game.initialVisibleHeight = initialVisibleHeight;
	}

	public static void setAnswerBlockHeight(ActivityGame game, int answerBlockHeight) {
		game.answerBlockHeight = answerBlockHeight;
	}

	public static void setInitialScreenshotHeight(ActivityGame game, int initialScreenshotHeight) {
		game.initialScreenshotHeight = initialScreenshotHeight;
	}

	public static void setVisibleHeight(ActivityGame game, int visibleHeight) {
		game.visibleHeight = visibleHeight;
	}

	public static int getInitialVisibleHeight(ActivityGame game) {
		return game.initialVisibleHeight;
	}

	public static int getVisibleHeight(ActivityGame game) {
		return game.visibleHeight;
	}

	public static int getInitialScreenshotHeight(ActivityGame game) {
		return game.initialScreenshotHeight;
	}

	public static int getAnswerBlockHeight(ActivityGame game) {
		return game.answerBlockHeight;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// bindManagers and bindViews must have run inside this call, because the managers and views
		// they assign are used right after it.
		super.onCreateWithLayout(savedInstanceState, R.layout.activity_game);

		// Gives the share manager the saved bundle together with the base class's sign-in flag and
		// client; it relies on facebookShareManager already having been bound.
		facebookShareManager.onCreate(this, savedInstanceState, isSignedIn(), getClient());

		// Reset the measured visible height
		initialVisibleHeight = 0;

		exiting = false;
		// blackView starts fully visible and fades out over 300 ms. setFillAfter keeps it
		// transparent once the animation ends, so the screen emerges from black.
		blackView.setVisibility(View.VISIBLE);
		Animation fadeOutFast = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		fadeOutFast.setDuration(300);
		fadeOutFast.setFillAfter(true);
		blackView.startAnimation(fadeOutFast);
		// Load and display screenshot
		database.obbManager.getMountedPath(new ScreenshotLoader(database, new ScreenshotLoadListener(this)));

		// Load and display screenshot thumbnail
		database.obbManager.getMountedPath(new ThumbnailLoader(database, new GameBitmapListener(this)));

		// Initialize level puzzle data
		puzzle = database.loadGameInformation(Locale.getDefault().getLanguage());

		// Display level hints state
		updateHints();

		// Load last level solution
		solved = false;
		// When the stored solution is NORMAL or PERFECT, checkAnswer also plays the correct sound,
		// hides the keyboard and posts the success message, so reopening a solved level shows that
		// message again. Any result other than NOT_SOLVED marks the level solved and fills in the
		// answer.
		Constants$TypeSolution res = checkAnswer();
		if (res != Constants$TypeSolution.NOT_SOLVED) {
			solved = true;
			answerEditText.setText(puzzle.getAnswer());
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result is passed to both share managers before the keyboard is reopened.
		facebookShareManager.onActivityResult(requestCode, resultCode, data);
		twitterShareManager.onActivityResult(requestCode, resultCode, data);
		
		// Keyboard called from the onActivityResult() is usually not shown by
		// the system, therefore it has to be shown explicitly.
		showKeyboard();
	}

	/* Must override, BaseGameActivity is an abstract class */
	@Override
	public final void bindViews() {
		// A missing id leaves its field null, and a view of another type makes the cast throw
		// ClassCastException.
		rootView = findViewById(R.id.rootView);
		blackView = findViewById(R.id.viewBlack);
		screenshotBgView = findViewById(R.id.imageViewScreenshotBg);
		gameScreenshot = (ImageView) findViewById(R.id.imageViewGameScreenshot);
		levelThumbnail = (ImageView) findViewById(R.id.imageViewLevelThumbnail);
		hintsBox = (LinearLayout) findViewById(R.id.linearLayoutHintsBox);
		messageBoxCorrectBackground = findViewById(R.id.linearLayoutMessageBoxCorrectBackground);
		messageBoxCorrect = findViewById(R.id.frameLayoutMessageBoxCorrect);
		coinEarnedView = findViewById(R.id.linearLayoutCoinEarned);
		hint1Icon = (ImageView) findViewById(R.id.imageViewHint1);
		hint2Icon = (ImageView) findViewById(R.id.imageViewHint2);
		hint3Icon = (ImageView) findViewById(R.id.imageViewHint3);
		noRightIcon = (ImageView) findViewById(R.id.imageViewNoRight);
		almostRightIcon = (ImageView) findViewById(R.id.imageViewAlmostRight);
		closeMessageBoxIcon = (ImageView) findViewById(R.id.imageViewCloseMessageBox);
		hint1Text = (TextView) findViewById(R.id.textViewHint1);
		hint2Text = (TextView) findViewById(R.id.textViewHint2);
		hint3Text = (TextView) findViewById(R.id.textViewHint3);
		solveText = (TextView) findViewById(R.id.textViewSolve);
		messageBoxCorrectText = (TextView) findViewById(R.id.textViewMessageBoxCorrect);
		pointsText = (TextView) findViewById(R.id.textViewNumberPoints);
		coinsAvailableText = (TextView) findViewById(R.id.textViewNumberCoinsAvailable);

		// Add an edit text listener to be able to detect Enter and Clear
		// clicks.
		answerEditText = (CustomEditText) findViewById(R.id.editText);
		// Gives the field a way back to onClickBack, which its back-key handling calls to close
		// the hints or exit.
		answerEditText.setParentActivity(this);
		answerEditText.setOnEditorActionListener(new GameEditorActionListener(this));
		answerEditText.addTextChangedListener(new AnswerTextWatcher(this));

		// Set the height of the screenshot views from the stored value
		int height = preferences.sharedPreferences.getInt("aa", 0);
		// A stored height of 0, which is also the value when key "aa" is absent, leaves both
		// screenshot views at their layout height. Any other value is given to both views, so the
		// background matches the image.
		if (height != 0) {
			ViewGroup.LayoutParams params = gameScreenshot.getLayoutParams();
			params.height = height;
			gameScreenshot.setLayoutParams(params);
			ViewGroup.LayoutParams bgParams = screenshotBgView.getLayoutParams();
			bgParams.height = height;
			screenshotBgView.setLayoutParams(bgParams);
		}

	}

	/**
	 * Compute the score obtained solving the level and store the elapsed
	 * time. </br>
	 * If the user solves the level in great time (optimal time = (number of
	 * answer characters + 5) * 1.1 seconds) he gets 100 points; otherwise the
	 * score starts at 99 and decreases by one point for each second over the
	 * optimal time, down to 0.
	 * 
	 * @return Computed score solving the level.
	 */
	public static long computeScore(ActivityGame agame) {
		// The answer length includes spaces. For a 4-character answer the optimal time is
		// (4+5)*1100 = 9900 ms.
		int optimalTime = (agame.puzzle.getAnswer().length() + 5) * 1100;
		long elapsedTime = agame.getElapsedTime();

		// Every call stores the elapsed time as a side effect.
		agame.database.saveTimeSpent(elapsedTime);

		if (elapsedTime <= optimalTime) {
			return 100;
		} else {
			// Whole seconds over, truncated: 15000 ms against 9900 gives 5100/1000 = 5, so the
			// score is 94. Anything from 9901 to 10899 ms scores 99, and 99 seconds or more over
			// scores 0.
			long offset = (elapsedTime - optimalTime) / 1000;
			return Math.max(0, 99 - offset);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Register this activity as listener
		preferences.addListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Removes listener
		preferences.removeListener(this);
	}

	@Override
	public final void onCoinsChanged(int numberCoins) {
		// Set coins label
		int width = getWindowManager().getDefaultDisplay().getWidth();
		// Screens 480 pixels wide or narrower get the shorter number_coins format, wider ones get
		// number_coins_available; both are filled with the coin count.
		if (width <= 480) {
			coinsAvailableText.setText(String.format(getResources().getString(R.string.number_coins), numberCoins));
		} else {
			coinsAvailableText.setText(String.format(getResources().getString(R.string.number_coins_available), numberCoins));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		PopUtils.showWindow(ActivityGame.this); 
		// Update header while user was buying coins
		onCoinsChanged(preferences.getCoins());

		// Starts a new timing session only for an unsolved level. The refresh runnable is posted
		// through a view, so it runs on the main thread after 300 ms.
		if (!solved) {
			startTime = System.currentTimeMillis();
			coinsAvailableText.postDelayed(new GameRefreshRunnable(this), 300);
		}

		facebookShareManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PopUtils.hideWindow(ActivityGame.this);
		// Folds the current session into the stored total. For example, 20000 ms stored plus 5000
		// ms since onResume saves 25000, and the next onResume takes a fresh mark.
		if (!solved) {
			database.saveTimeSpent(getElapsedTime());
		}

		// When device goes in background, the keyboard will be hidden.
		hideKeyboard();

		facebookShareManager.onPause();
	}

	private long getElapsedTime() {
		// Stored total from earlier sessions plus the time since the latest onResume mark.
		return database.getTimeSpent() + System.currentTimeMillis() - startTime;
	}

	/**
	 * Hide the (virtual) keyboard.
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Needs the answer field's window token, so bindViews must have run first.
		imm.hideSoftInputFromWindow(answerEditText.getWindowToken(), 0);
	}

	public static void openKeyboard(ActivityGame context) {
		context.showKeyboard();
	}
	
	/**
	 * Starts the (virtual) keyboard.
	 */
	private void showKeyboard() {
		// Lets the field take focus from touch. toggleSoftInput with SHOW_FORCED then flips the
		// keyboard state, and a forced keyboard stays up until it is hidden explicitly.
		answerEditText.setFocusableInTouchMode(true);
		InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
	}

	/* Must override, BaseGameActivity is an abstract class */
	@Override
	public final void bindManagers() {
		// All six managers come from one shared singleton. bindViews reads preferences, so it
		// depends on this method having run first.
		soundManager = ManagerManagers$SINGLETON.INSTANCE.getManagerSound();
		database = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase();
		preferences = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
		awardsManager = ManagerManagers$SINGLETON.INSTANCE.getManagerAwards();
		facebookShareManager = ManagerManagers$SINGLETON.INSTANCE.getManagerFacebook();
		twitterShareManager = ManagerManagers$SINGLETON.INSTANCE.getManagerTwitter();

	}

	/* Must override, BaseGameActivity is an abstract class */
	@Override
	public final void bindListeners() {
		// Set a layout listener to get informed when the layout has completed
		// the configuration so that you can layout the interface depending oN
		// the screen size.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
	}

	public void onClickBack(View view) {
		// The first back closes an open hints box; only when the box is not visible does back
		// start the exit.
		if (hintsBox.getVisibility() == View.VISIBLE) {
			onClickCloseHints(null);
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		// Manage click.
		if (!exiting) {
			// Set at once so that further presses during the fade are ignored.
			exiting = true;
			hideKeyboard();
			soundManager.playSound(ManagerSound$Sound.BACK);
			blackView.setVisibility(View.VISIBLE);
			Animation fadeInFast = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
			fadeInFast.setDuration(300);
			// The fade-in listener receives this activity. The inherited back handling is
			// reachable from outside only through callSuperOnBackPressed.
			fadeInFast.setAnimationListener(new GameBackAnimationListener(this));
			exiting = true;
			blackView.startAnimation(fadeInFast);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Make sure there is no opened keyboard
		hideKeyboard();
		facebookShareManager.onDestroy();
		// Recycling frees the bitmap's pixel memory; it is skipped when no screenshot was ever
		// set.
		if (screenshot != null) {
			screenshot.recycle();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		facebookShareManager.onSaveInstanceState(outState);
	}

	public void onClickHints(View view) {
		// Hints can only be opened on an unsolved level; the box becomes visible first, then
		// slides down.
		if (!solved) {
			soundManager.playSound(ManagerSound$Sound.SHOW_HINTS);
			hintsBox.setVisibility(View.VISIBLE);
			Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
			hintsBox.startAnimation(slideDown);
		}
	}

	public void onClickCloseHints(View view) {
		soundManager.playSound(ManagerSound$Sound.HIDE_HINTS);
		hideHintsBox();
	}

	public static void closeHints(ActivityGame context) {
		context.hideHintsBox();
	}

	private void hideHintsBox() {
		// Skips the slide-up when the box is already gone. closeHints reaches this without the
		// sound that onClickCloseHints plays.
		if (hintsBox.getVisibility() != View.GONE) {
			hintsBox.setVisibility(View.GONE);
			Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
			hintsBox.startAnimation(slideUp);
		}
	}

	public void onClickGetMore(View view) {
		Intent intent = new Intent(this, ActivityPopUpBuyCoins.class);
		startActivity(intent);
	}

	private void useHint(int requiredCoins, int usedHint) {
		int coins = preferences.getCoins();
		// Hint n costs n coins. With too few coins nothing is deducted and the buy-coins screen
		// opens instead.
		if (coins >= requiredCoins) {
			preferences.setCoins(coins - requiredCoins);
			// Counter "u" holds how many hints have been bought in total and indexes hintAwards.
			int hintCount = preferences.sharedPreferences.getInt("u", 0) + 1;
			preferences.editor.putInt("u", hintCount);
			preferences.editor.apply();
			// apply updates the in-memory values at once, so the read already returns the new
			// count; the first hint ever bought grants hintAwards[1].
			awardsManager.grantAward(isSignedIn(), getClient(),
					awardsManager.hintAwards[preferences.sharedPreferences.getInt("u", 0)]);
			// The purchased hint is recorded under its number, which updateHints reads back
			// through isHintBought.
			preferences.markHintBought(usedHint);
			soundManager.playSound(ManagerSound$Sound.HIT_HINT);
			updateHints();
			onCoinsChanged(preferences.getCoins());
		} else {
			onClickGetMore(null);
		}
	}

	public void onClickHint1(View view) {
		// Hint 1 uses 1 coin
		useHint(1, 1);
	}

	public void onClickHint2(View view) {
		// Hint 2 uses 2 coins
		useHint(2, 2);
	}

	public void onClickHint3(View view) {
		// Hint 3 uses 3 coins
		useHint(3, 3);
	}

	public void onClickSolve(View view) {
		int coins = preferences.getCoins();
		// The full solution costs 8 coins and is recorded as hint 4. Unlike useHint, it does not
		// touch the "u" counter or grant an award.
		if (coins >= 8) {
			preferences.setCoins(coins - 8);
			preferences.markHintBought(4);
			soundManager.playSound(ManagerSound$Sound.HIT_HINT);
			updateHints();
			onCoinsChanged(preferences.getCoins());
		} else {
			onClickGetMore(null);
		}
	}

	public void onClickTwitter(View view) {
		// Both share buttons open the same dialog and differ only in the callback they pass.
		shareDialog(new AskForHelpListener(this));
	}

	public void onClickFacebook(View view) {
		shareDialog(new SaveProgressListener(this));
	}

	private void shareDialog(InputCallback callback) {

		Context context = ActivityGame.this;

		// Check if there is an internet connection
		if (Utils.isOnline(context)) {
			// When online, the dialog gets the level screenshot drawable and both listeners. When
			// offline, only a toast is shown.
			PostSubmitListener m_PostSubmitListener = new PostSubmitListener(this);

			// Using a custom dialog layout
			EditTextDialog CurDialog = new EditTextDialog(this, R.string.Ask_a_friend, gameScreenshot.getDrawable(),
					R.layout.activity_dialog_share_facebook_ask_for_help, m_PostSubmitListener
							, callback);
			CurDialog.show();

		} else {
			// If there is no connection, display no internet connection message
			Toast.makeText(context, getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
		}

	}

	public void onClickMessageBoxCorrectClose(View view) {
		// perform all clicks.
		onClickBack(null);
	}

	private void updateHints() {

		// The flags are read back from settings, so this runs the same way at level load and after
		// each purchase. It only switches views to their bought state and never reverts them.
		boolean hint1 = preferences.isHintBought(1);
		boolean hint2 = preferences.isHintBought(2);
		boolean hint3 = preferences.isHintBought(3);

		// Update hint 1 interface only if purchased
		if (hint1) {
			hint1Text.setText(puzzle.getHintTitle() + " " + puzzle.getHintSubtitle());
			hint2Text.setText(puzzle.getHintDescription());
			hint1Icon.setImageResource(R.drawable.hint1_icon_inactive);
			hint1Icon.setClickable(false);
		}

		// Compute the minimum number of letters to reveal according to which
		// hints we have bought.
		int hiddenLetters = 0;
		// hiddenLetters is the minimum number of letters shown: 1 for hint 2 and 3 for hints 2 and
		// 3 together. For "Red Moon" (7 letters), hint 2 alone gives 7*15/100 = 1, shown as "R--
		// ----". Hint 3 alone gives 7*30/100 = 2, shown as "Re- ----". Both give 7*45/100 = 3,
		// shown as "Red ----".
		if (hint2) {
			hiddenLetters++;
		}
		if (hint3) {
			hiddenLetters += 2;
		}
		if ((hint2 == true) && (hint3 == true)) {
			maskAnswer(45, hiddenLetters);
		} else if (hint2) {
			maskAnswer(15, hiddenLetters);
		} else if (hint3) {
			maskAnswer(30, hiddenLetters);
		}

		// Update hint 2 interface only if purchased
		if (hint2) {
			hint2Icon.setImageResource(R.drawable.hint2_icon_inactive);
			hint2Icon.setClickable(false);
		}

		// Update hint 3 interface only if purchased
		if (hint3) {
			hint3Icon.setImageResource(R.drawable.hint3_icon_inactive);
			hint3Icon.setClickable(false);
		}

		// If we bought the full solution then just complete the game.
		if (preferences.isHintBought(4)) {
			// setText also notifies the AnswerTextWatcher added in bindViews.
			hint3Text.setText(puzzle.getAnswer());
			answerEditText.setText(puzzle.getAnswer());
			solveText.setClickable(false);
		}

	}

	public static Constants$TypeSolution checkAnswerFrom(ActivityGame context) {
		return context.checkAnswer();
	}
	
	private Constants$TypeSolution checkAnswer() {
		// The solution state comes from the database, not from the text typed in this method.
		GameSolution result = database.getSolution();
		Constants$TypeSolution typeSolution = result.typeSolution;

		// Only NORMAL and PERFECT count as correct here; every other value returns with no sound
		// or message.
		if (typeSolution == Constants$TypeSolution.NORMAL || typeSolution == Constants$TypeSolution.PERFECT) {
			// Answer is correct. Play the correct sound.
			soundManager.playSound(ManagerSound$Sound.CORRECT);
			
			// Close the keyboard
			hideKeyboard();
			
			
			// The success message is shown 500 ms later, after the keyboard has begun closing.
			answerEditText.postDelayed(new PerfectMessageRunnable(this, result, typeSolution), 500);
		}

		return typeSolution;
	}

	private void maskAnswer(int percentage, int hiddenLetters) {
		String answer = puzzle.getAnswer();
		// Whitespace is left out of the letter count, and the integer division truncates before
		// Math.round sees the value.
		int total = answer.replaceAll("\\s", "").length();
		int displayThisManyLetters = Math.round(total * percentage / 100);

		// The percentage result is raised to the hint floor when it falls below it.
		if (displayThisManyLetters < hiddenLetters) {
			displayThisManyLetters = hiddenLetters;
		}

		char[] c = new char[answer.length()];
		int counter = 0;
		// Spaces are copied as they are. Every other character is shown while the display count
		// lasts, taken from the start of the answer, and after that it is replaced by '-'.
		for (char a : answer.toCharArray()) {
			if (' ' == a) {
				c[counter++] = ' ';
			} else {
				if (displayThisManyLetters > 0) {
					c[counter++] = a;
					displayThisManyLetters--;
				} else {
					c[counter++] = '-';
				}
			}
		}
		hint3Text.setText(String.valueOf(c));
	}

	@Override
	public final void onSignInSucceeded() {
		// Forwards the signed-in client to the awards manager.
		awardsManager.onSignInSucceeded(getClient());
	}

	/**
	 * Runs the inherited back handling that the onBackPressed override replaces; it is reachable
	 * from outside through callSuperOnBackPressed.
	 */
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
