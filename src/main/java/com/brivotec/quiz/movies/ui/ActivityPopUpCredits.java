/*
 * Credits pop-up without a title bar. It only inflates its layout, opens a fixed profile page for
 * each of three buttons, and shows or hides the embedded pop window as it resumes and pauses.
 */
package com.brivotec.quiz.movies.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.quiz.movies.R;

import java.lang.reflect.Method;

import unnamed.BaseActivity;
import unnamed.Utils;

public class ActivityPopUpCredits extends BaseActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      super.createWithLayout(savedInstanceState, R.layout.activity_popup_credits);
   }

   /**
    * The three bind hooks are left empty because this screen keeps no managers, views or
    * listeners.
    */
   @Override
   public final void bindManagers() {
      /* No initializations to be done */
   }

   @Override
   public final void bindViews() {
      /* No view gathering to be done */
   }

   @Override
   public final void bindListeners() {
      /* No binds to be done */
   }

   /**
    * Resources come from the base context found by reflection; if that throws, the superclass
    * resources are used.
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

   /**
    * Each profile button hands its own fixed address to Utils.openUrl.
    */
   public void onClickJaumandreuTwitter(View v) {
      Utils.openUrl(this, "https://twitter.com/example_dev_one");
   }

   public void onClickFerranGarrigaTwitter(View v) {
      Utils.openUrl(this, "https://twitter.com/example_dev_two");
   }

   public void onClickAlbertRojoTwitter(View v) {
      Utils.openUrl(this, "https://twitter.com/example_dev_three");
   }

   @Override
   protected void onResume() {
      super.onResume();

      // The pop window shown here is hidden again in onPause.
      PopUtils.showWindow(this);
   }

   @Override
   protected void onPause() {
      super.onPause();

      PopUtils.hideWindow(this);
   }
}
