/*
 * Main menu screen that wires up the shared managers and then drives the rest of the game from its
 * buttons. On creation it sets up in-app billing and binds to the store's billing service, starts
 * the ad manager and starts the expansion pack download. The start/stop and resume/pause callbacks
 * pair ad manager calls, coin listener registration and the embedded pop window. Buttons open
 * level selection, credits and the coin shop, or a Google Play leaderboard or achievements screen.
 * When the player is not signed in, the wanted screen is remembered and opened after sign-in
 * succeeds. onDestroy releases both billing bindings and nulls them, so the next onCreate sets
 * billing up again.
 */
package com.brivotec.quiz.movies.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.quiz.movies.R;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;
import com.brivotec.videogamesquiz.core.ui.ActivityPopUpGoogleSignIn;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AwardsManager;
import unnamed.BaseGameActivity;
import unnamed.BillingKey;
import unnamed.ChartboostManager;
import unnamed.DownloadStateListener;
import unnamed.ExpansionPackConfig;
import unnamed.ExpansionPackManager;
import unnamed.GameSettings;
import unnamed.InAppBillingHelper;
import unnamed.SignatureHelper;
import unnamed.Utils;

public class ActivityMain extends BaseGameActivity implements DownloadStateListener {
	/**
	 * Settings manager supplying the coin count, the sign-in prompt flag and the coin listener
	 * registration.
	 */
	private GameSettings progress;
	private ChartboostManager adManager;
	private ExpansionPackManager expansionPackManager;
	/**
	 * Its serviceConnection and billingClient are created around onCreate and cleared in
	 * onDestroy.
	 */
	private SignatureHelper billingHelper;
	private AwardsManager awardsManager;
	private ManagerSound soundManager;
	/**
	 * Screen to open after a sign-in started by a click handler; null when nothing is waiting.
	 */
	private ActivityMain$GoolgePlayTask pendingGooglePlayTask;
	private TextView coinsView;

	/**
	 * Resources come from the base context found by reflection; if the lookup or the call throws,
	 * the stack trace is printed and the superclass resources are used.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreateWithLayout(savedInstanceState, R.layout.activity_main);
		overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );
		// Hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Prepare for billing support
        BillingKey key = new BillingKey();
        // billingHelper must already be bound here. setUp runs only when no connection exists,
        // which is also the state onDestroy leaves behind, so a recreated screen sets billing up
        // again.
        if (billingHelper.serviceConnection == null) {
           billingHelper.setUp(this, key.publicKey);
        }
        // Bind to the in-app billing service
		Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		billingServiceIntent.setPackage("com.android.vending");
		// The explicit package restricts the bind intent to the store app's billing service; this
		// connection is the one unbound in onDestroy.
		bindService(billingServiceIntent, billingHelper.serviceConnection, Context.BIND_AUTO_CREATE);

		// Start the Chartboost manager
		adManager.start(this);

		// Start the expansion pack manager
		expansionPackManager.startExpansionDownload(this, ActivityMain.class, ExpansionPackConfig.DATA);
	}

	@Override
    protected void onStart() {
       super.onStart();

       // The ad resume and coin listener registration here are matched by stop and removal in
       // onStop.
       adManager.resume(this);

       // Listen for coin changes
	   progress.addListener(this);
    }

    @Override
    protected void onStop() {
       super.onStop();

       adManager.stop(this);

       expansionPackManager.disconnect(this);

       // Stop listening for coin changes
       progress.removeListener(this);
    }

	@Override
    public final void onCoinsChanged(int numberCoins) {
       // Display the current number of coins
       coinsView.setText(getResources().getQuantityString(R.plurals.coins, numberCoins, numberCoins));
    }

   @Override
   protected void onResume() {
      super.onResume();

      PopUtils.showWindow(this);

      // The coin view is refreshed on every resume because changes made while stopped reach no
      // listener.
      expansionPackManager.resumeDownloadUi(this, ExpansionPackConfig.DATA);

      // Display the current number of coins
      onCoinsChanged(progress.getCoins());

      // Show the sign in prompt dialog if needed
      if (expansionPackManager.isExpansionPackPresent(this, ExpansionPackConfig.DATA)) {
         // The sign-in prompt opens only when the expansion pack is present, the device is online
         // and the prompt flag is unset; the flag is set before starting, so later resumes skip it
         // while it stays set.
         if (Utils.isOnline(this) && !progress.isPromptShown()) {
            progress.markPromptShown();
            startActivity(new Intent(this, ActivityPopUpGoogleSignIn.class));
         }
      }
    }

    @Override
    protected void onPause() {
       super.onPause();

       PopUtils.hideWindow(this);
   }

   @Override
	protected void onDestroy() {
	   super.onDestroy();

		adManager.destroy(this);

		// Release the billing helper and unbind from the billing service
        // The inner client is torn down first: it is marked not set up, unbound through its own
        // context, and its references are dropped.
        if (billingHelper.billingClient != null) {
            // The inner client is unbound through its own stored context only when it has one; its
            // connection, service and listener are then cleared.
            InAppBillingHelper billingClient = billingHelper.billingClient;
            billingClient.checkState();
            billingClient.setupDone = false;
            if (billingClient.serviceConnection != null) {
               billingClient.checkState();
               if (billingClient.context != null) billingClient.context.unbindService(billingClient.serviceConnection);
               billingClient.serviceConnection = null;
               billingClient.service = null;
               billingClient.listener = null;
            }
        }
        // The binding made in onCreate is released. Both helper references are then nulled, so the
        // null check in onCreate triggers setUp on the next creation.
        if (billingHelper.serviceConnection != null) {
           unbindService(billingHelper.serviceConnection);
        }
        billingHelper.serviceConnection = null;
        billingHelper.billingClient = null;
	}

   /**
    * The credit line always gets the current year and spaced letters. The version and info texts
    * are spaced only when the display is wider than 480 pixels, so a screen exactly 480 wide shows
    * them plain.
    */
   @Override
   public final void bindViews() {
      // Setup the textViewBrivoTec TextView
      String currentYear = String.valueOf(Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR));
      Display display = getWindowManager().getDefaultDisplay();
      TextView text = (TextView) findViewById(R.id.textViewBrivotec);
      text.setText(spaceOutText(String.format(getResources().getString(R.string.Brivotec), currentYear)));
      // Space out the texts only on wider screens
      if (display.getWidth() <= 480) { // Low resolutions
         text = (TextView) findViewById(R.id.textViewAppVersion);
         text.setText(getResources().getString(R.string.app_version));
         text = (TextView) findViewById(R.id.textViewMoreInfo);
         text.setText(getResources().getString(R.string.more_info));
      } else { // High resolutions
         text = (TextView) findViewById(R.id.textViewAppVersion);
         text.setText(spaceOutText(getResources().getString(R.string.app_version)));
         text = (TextView) findViewById(R.id.textViewMoreInfo);
         text.setText(spaceOutText(getResources().getString(R.string.more_info)));
      }

      // Gather a reference to the coins number view
      coinsView = (TextView) findViewById(R.id.textViewNumberCoins);
   }

	/**
	 * References come from the shared manager singleton; onCreate, onStart and onResume read these
	 * fields, so they must be set before those run.
	 */
	@Override
   public final void bindManagers() {
      // Gather references to singletons
      progress = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
      billingHelper = ManagerManagers$SINGLETON.INSTANCE.getManagerInAppPurchases();
      adManager = ManagerManagers$SINGLETON.INSTANCE.getManagerChartBoost();
      soundManager = ManagerManagers$SINGLETON.INSTANCE.getManagerSound();
      expansionPackManager = ManagerManagers$SINGLETON.INSTANCE.getManagerExpansionPack();
      awardsManager = ManagerManagers$SINGLETON.INSTANCE.getManagerAwards();
   }

   @Override
   public final void bindListeners() {
   }

	@Override
	public final void onSignInSucceeded() {
      // The result of a sign-in started from one of the click handlers is finished here by opening
      // the pending screen. The task is cleared once taken, so a later sign-in opens nothing.
      awardsManager.onSignInSucceeded(getClient());

      // Request codes 1234 and 1235 are the same ones used by onClickScores and
      // onClickAchievements.
      if (pendingGooglePlayTask == ActivityMain$GoolgePlayTask.LEADERBOARD) {
         startActivityForResult(getClient().getLeaderboardIntent(getString(R.string.leaderboard_global_scores)), 1234);
      } else if (pendingGooglePlayTask == ActivityMain$GoolgePlayTask.ACHIEVEMENTS) {
         startActivityForResult(getClient().delegate.getAchievementsIntent(), 1235);
      }
      pendingGooglePlayTask = null;
	}

	/**
     * Inserts a space between every character of the given text.
     * 
     * @param text Text that needs space.
     * @return Formatted text.
     */
    private static String spaceOutText(String text) {
        // Each character is followed by one space and trim drops the last, so "abc" becomes "a b
        // c". An empty string stays empty, and leading or trailing whitespace in the input is
        // removed too.
        char[] letters = text.toCharArray();
        StringBuilder result = new StringBuilder();
        for (char c : letters) {
            result.append(c).append(" ");
        }
        return result.toString().trim();
    }

	public void onClickStart(View v) {
		soundManager.playSound(ManagerSound$Sound.START);
		startActivity(new Intent(this, ActivityLevels.class));
	}

	public void onClickAchievements(View v) {
		soundManager.playSound(ManagerSound$Sound.START);

		// When signed out, the task is stored and sign-in begins; onSignInSucceeded then opens the
		// achievements screen.
		if (!isSignedIn()) {
			pendingGooglePlayTask = ActivityMain$GoolgePlayTask.ACHIEVEMENTS;
			beginSignIn();
		} else {
			startActivityForResult(getClient().delegate.getAchievementsIntent(), 1235);
		}
	}

	public void onClickScores(View v) {
		soundManager.playSound(ManagerSound$Sound.START);

		if(!isSignedIn()) {
			pendingGooglePlayTask = ActivityMain$GoolgePlayTask.LEADERBOARD;
			beginSignIn();
		} else {
			startActivityForResult(getClient().getLeaderboardIntent(getString(R.string.leaderboard_global_scores)), 1234);
		}
	}

	public void onClickMoreGames(View v) {
		soundManager.playSound(ManagerSound$Sound.START);
		adManager.showMoreApps();
      // The award call gets the current sign-in state and client, so it runs whether or not the
      // player is signed in.
      awardsManager.grantAward(isSignedIn(), getClient(),
            getString(R.string.achievement_browse_more_games));
	}

	public void onClickMoreInfo(View v) {
		startActivity(new Intent(this, ActivityPopUpCredits.class));
	}

	public void onClickCoins(View v) {
		startActivity(new Intent(this, ActivityPopUpBuyCoins.class));
	}

	/*
	 * Handle back button pressed: let the Chartboost manager handle it first.
	 */
	@Override
	public void onBackPressed() {
		// A true result means the ad manager consumed the press, so the screen stays open.
		if (!adManager.handleBackPressed()) {
			super.onBackPressed();
		}
	}
}
