package com.brivotec.quiz.movies.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.quiz.movies.R;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.lang.reflect.Method;

import unnamed.BaseGameActivity;
import unnamed.BillingListener;
import unnamed.ClientWrapper;
import unnamed.EditTextDialog;
import unnamed.FacebookShareCallback;
import unnamed.FacebookShareManager;
import unnamed.GameSettings;
import unnamed.InputCallback;
import unnamed.SignatureHelper;
import unnamed.TwitterShareCallback;
import unnamed.TwitterShareManager;
import unnamed.Utils;

/**
 * Pop up which lets the player buy coin packs or the ad free option, and
 * share the game on Facebook or Twitter.
 */
public class ActivityPopUpBuyCoins extends BaseGameActivity implements BillingListener {
   /**
    * The Facebook share manager instance.
    */
   private FacebookShareManager facebookShareManager;

   /**
    * The Twitter share manager instance.
    */
   private TwitterShareManager twitterShareManager;

   /**
    * The in game billing helper manager instance.
    */
   private SignatureHelper billingHelper;

   /**
    * The in game settings manager instance.
    */
   private GameSettings progress;

   /**
    * The loading progress view displayed while the billing data is loading
    * and replaced by the in game purchases view when ready.
    */
   private View loadingView;

   /**
    * The layout which contains the in game coin purchases.
    */
   private View coinsLayout;

   /**
    * Displays the first coin purchase text.
    */
   private TextView coins20Text;

   /**
    * Displays the second coin purchase text.
    */
   private TextView coins50Text;

   /**
    * Displays the third coin purchase text.
    */
   private TextView coins100Text;

   /**
    * The image view representing the add free button.
    */
   private ImageView addFreeImage;

   /**
    * The image view representing the share on Twitter.
    */
   private ImageView shareTwitterImage;

   /**
    * The image view representing the share on Twitter button.
    */
   private ImageView shareTwitterButton;

   /**
    * The image view representing the share on Facebook.
    */
   private ImageView shareFacebookImage;

   /**
    * The image view representing the share on Facebook button.
    */
   private ImageView shareFacebookButton;

   /**
    * Check if the player is signed in.
    * 
    * @param instance The activity instance.
    * @return Whether the player is signed in or not.
    */
   public static boolean isLoaded(ActivityPopUpBuyCoins instance) {
      return instance.isSignedIn();
   }

   /**
    * Retrieve the Google Play Games client instance.
    * 
    * @param instance The activity instance.
    * @return The Google Play Games client instance.
    */
   public static ClientWrapper getClientFrom(ActivityPopUpBuyCoins instance) {
      return instance.getClient();
   }

   /**
    * Retrieve the global in game settings manager instance.
    * 
    * @param instance The activity instance.
    * @return The in game settings manager instance.
    */
   public static GameSettings getProgress(ActivityPopUpBuyCoins instance) {
      return instance.progress;
   }

   /**
    * Retrieve the Twitter share manager instance.
    * 
    * @param instance The activity instance.
    * @return The Twitter share manager instance.
    */
   public static TwitterShareManager getTwitterShareManager(ActivityPopUpBuyCoins instance) {
      return instance.twitterShareManager;
   }

   /**
    * Retrieve the Facebook share manager instance.
    * 
    * @param instance The activity instance.
    * @return The Facebook share manager instance.
    */
   public static FacebookShareManager getFacebookShareManager(ActivityPopUpBuyCoins instance) {
      return instance.facebookShareManager;
   }

   /**
    * Retrieve the share on Facebook image view.
    * 
    * @param instance The activity instance.
    * @return The share on Facebook image view.
    */
   public static ImageView getShareFacebookImage(ActivityPopUpBuyCoins instance) {
      return instance.shareFacebookImage;
   }

   /**
    * Retrieve the share on Facebook button image view.
    * 
    * @param instance The activity instance.
    * @return The share on Facebook button image view.
    */
   public static ImageView getShareFacebookButton(ActivityPopUpBuyCoins instance) {
      return instance.shareFacebookButton;
   }

   /**
    * Retrieve the share on Twitter image view.
    * 
    * @param instance The activity instance.
    * @return The share on Twitter image view.
    */
   public static ImageView getShareTwitterImage(ActivityPopUpBuyCoins instance) {
      return instance.shareTwitterImage;
   }

   /**
    * Retrieve the share on Twitter button image view.
    * 
    * @param instance The activity instance.
    * @return The share on Twitter button image view.
    */
   public static ImageView getShareTwitterButton(ActivityPopUpBuyCoins instance) {
      return instance.shareTwitterButton;
   }

   /**
    * Reflective lookup of the resources, falling back to the superclass if anything throws.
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
      // This must be called before the layout is set; requestWindowFeature throws once content
      // exists.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      super.onCreateWithLayout(savedInstanceState, R.layout.activity_popup_buy_coins);

      // Prepare the Facebook share manager
      facebookShareManager.onCreate(this, savedInstanceState, isSignedIn(), getClient());

      // If user is NOT online then inform and close
      if (Utils.isOnline(this)) {
         // Check if billing data is loaded
         boolean loaded = billingHelper.inventory.size() > 0;
         if (loaded) {
            // Display and update the view contents
            loadingView.setVisibility(View.GONE);
            coinsLayout.setVisibility(View.VISIBLE);
            updateCoinPrices();
         } else {
            // Register to be notified when billing data is loaded
            billingHelper.listeners.add(this);
         }

         // Refresh the add free button
         updateAdFreeButton();
      } else {
         Toast.makeText(this, getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
         // The pop-up closes at once when offline, but onDestroy still runs its cleanup.
         finish();
      }
   }

   @Override
   public final void bindManagers() {
      // Gather references to the required singletons
      billingHelper = ManagerManagers$SINGLETON.INSTANCE.getManagerInAppPurchases();
      progress = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
      twitterShareManager = ManagerManagers$SINGLETON.INSTANCE.getManagerTwitter();
      facebookShareManager = ManagerManagers$SINGLETON.INSTANCE.getManagerFacebook();
   }

   @Override
   public final void bindViews() {
      // Keep references to the views of this activity
      loadingView = findViewById(R.id.progressBarLoadingCoins);
      coinsLayout = findViewById(R.id.linearLayoutCoins);
      coins20Text = (TextView) findViewById(R.id.textView20Coins);
      coins50Text = (TextView) findViewById(R.id.textView50Coins);
      coins100Text = (TextView) findViewById(R.id.textView100Coins);
      addFreeImage = (ImageView) findViewById(R.id.imageViewAddFree);
      shareTwitterImage = (ImageView) findViewById(R.id.imageViewShareOnTwitterImage);
      shareTwitterButton = (ImageView) findViewById(R.id.imageViewShareOnTwitterButton);
      shareFacebookImage = (ImageView) findViewById(R.id.imageViewShareOnFacebookImage);
      shareFacebookButton = (ImageView) findViewById(R.id.imageViewShareOnFacebookButton);
   }

   @Override
   public final void bindListeners() {
   }

   @Override
   public final void onSignInSucceeded() {
      /* No-op */
   }

   @Override
   public final void onBillingLoaded() {
      // As soon as billing data is loaded show the coin packs with their prices
      loadingView.setVisibility(View.GONE);
      coinsLayout.setVisibility(View.VISIBLE);
      updateCoinPrices();
   }

   @Override
   protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
      // Allow social helpers and billing helper to be notified
      billingHelper.billingClient.handleActivityResult(requestCode, responseCode, intent);
      facebookShareManager.onActivityResult(requestCode, responseCode, intent);
      twitterShareManager.onActivityResult(requestCode, responseCode, intent);

      // Refresh our views
      updateAdFreeButton();
   }

   @Override
   protected void onResume() {
      super.onResume();

      PopUtils.showWindow(this);

      // Apply "pressed" status to the facebook buttons if needed
      // Prefs flags "f" and "g" mark whether Facebook or Twitter sharing has already been done.
      // When set, both the image and the button stop taking taps.
      if (progress.sharedPreferences.getBoolean("f", false)) {
         shareFacebookImage.setClickable(false);
         shareFacebookButton.setClickable(false);
         shareFacebookButton.setBackgroundResource(R.drawable.share_button_pressed);
      }
      // Apply "pressed" status to the twitter buttons if needed
      if (progress.sharedPreferences.getBoolean("g", false)) {
         shareTwitterImage.setClickable(false);
         shareTwitterButton.setClickable(false);
         shareTwitterButton.setBackgroundResource(R.drawable.share_button_pressed);
      }
      // Resume the Facebook share manager
      facebookShareManager.onResume();
   }

   @Override
   protected void onPause() {
      super.onPause();

      PopUtils.hideWindow(this);

      // Pause the Facebook share manager
      facebookShareManager.onPause();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();

      // Avoid leaking the listener context
      billingHelper.listeners.remove(this);

      // Destroy the Facebook share manager
      facebookShareManager.onDestroy();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);

      // Save the social network state
      facebookShareManager.onSaveInstanceState(outState);
   }

   /**
    * Updates the three "Buy Coins" texts with the price of each coin pack.
    */
   private void updateCoinPrices() {
      // Each text is the pluralised coin count followed by the store price of its product, for
      // example "20 coins" then the price. The product ids must match those passed to purchase
      // below.
      coins20Text.setText(new StringBuilder(getResources().getQuantityString(R.plurals.coins, 20, 20))
            .append(" ").append(billingHelper.getPrice("pack_20_coins")).toString());
      coins50Text.setText(new StringBuilder(getResources().getQuantityString(R.plurals.coins, 50, 50))
            .append(" ").append(billingHelper.getPrice("pack_50_coins")).toString());
      coins100Text.setText(new StringBuilder(getResources().getQuantityString(R.plurals.coins, 100, 100))
            .append(" ").append(billingHelper.getPrice("pack_100_coins")).toString());
   }

   public void onClickAddFree(View v) {
      billingHelper.purchase(this, "remove_ads");
   }

   public void onClickBuy100Coins(View v) {
      billingHelper.purchase(this, "pack_100_coins");
   }

   public void onClickBuy50Coins(View v) {
      billingHelper.purchase(this, "pack_50_coins");
   }

   public void onClickBuy20Coins(View v) {
      billingHelper.purchase(this, "pack_20_coins");
   }

   public void onClickShareFacebook(View v) {
      showShareDialog(new FacebookShareCallback(this));
   }

   public void onClickShareTwitter(View v) {
      showShareDialog(new TwitterShareCallback(this));
   }

   /**
    * Displays a respective social network sharing dialog prompt.
    * 
    * @param callback The callback that shares the comment on its social network.
    */
   private void showShareDialog(InputCallback callback) {
      // The dialog opens only when online; otherwise only a toast is shown.
      if (Utils.isOnline(this)) {
         EditTextDialog inputDialog = new EditTextDialog(
               this,
               R.string.share,
               getResources().getDrawable(R.drawable.videogamesquizweb),
               R.layout.activity_dialog_share_facebook_share,
               null,
               callback);
         inputDialog.show();
      } else {
         Toast.makeText(this, getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Shows whether the ad free option has been purchased, by comparing the
    * hash of the computed "remove_ads" signature with the stored one.
    */
   private void updateAdFreeButton() {
      // Check if the "remove_ads" signature hash is the same as the stored one
      String signature = SignatureHelper.computeSignature("remove_ads", getPackageName(), "YOUR_SIGNATURE_SALT");
      int hash = signature.hashCode();
      if (hash == progress.getStoredHash("remove_ads")) {
         addFreeImage.setImageResource(R.drawable.adfree_on);
      } else {
         addFreeImage.setImageResource(R.drawable.adfree_off);
      }
   }
}
