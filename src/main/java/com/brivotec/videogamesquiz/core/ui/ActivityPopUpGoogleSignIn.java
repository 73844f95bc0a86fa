/*
 * Popup activity with one sign-in button, which gets a SignInClickListener bound to this activity.
 * performSignIn starts sign-in on a given instance through beginSignIn. When sign-in succeeds, the
 * client from getClient goes to the awards manager cached in bindManagers. PopUtils hides the
 * window on pause and shows it again on resume.
 */
package com.brivotec.videogamesquiz.core.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.muzhiwan.embed.sdk.PopUtils;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.lang.reflect.Method;

import unnamed.AwardsManager;
import unnamed.BaseGameActivity;
import unnamed.LayoutIds;
import unnamed.SignInClickListener;
import unnamed.ViewIds;

public class ActivityPopUpGoogleSignIn extends BaseGameActivity
{
	private AwardsManager managerAwards;

	@Override
	protected void onCreate(Bundle savedinstancestate)
	{
		requestWindowFeature(1);
		super.onCreateWithLayout(savedinstancestate, LayoutIds.activity_popup_google_signin);

	}

	@Override
	public Resources getResources()
	{
		// Fetches getBaseContext by reflection and returns that context's resources; any
		// exception, including a null base context early in creation, is logged and falls back to
		// super.getResources().
		Resources result = null;
		try
		{
			Method method = getClass().getMethod("getBaseContext");
			Context baseContext = (Context) method.invoke(this);
			result = baseContext.getResources();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			result = super.getResources();
		}
		return result;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		PopUtils.hideWindow(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		PopUtils.showWindow(this);
	}

	@Override
	public final void bindManagers()
	{
		// Awards manager is cached here; onSignInSucceeded assumes bindManagers ran first.
		managerAwards = ManagerManagers$SINGLETON.INSTANCE.getManagerAwards();
	}

	@Override
	public final void bindViews()
	{
		View signInButton = findViewById(ViewIds.sign_in_button);
		// The layout must contain sign_in_button, or this throws on a null view.
		signInButton.setOnClickListener(new SignInClickListener(this));
	}

	@Override
	public final void bindListeners()
	{
	}

	public static void performSignIn(ActivityPopUpGoogleSignIn activityPopUpGoogleSignIn)
	{
		activityPopUpGoogleSignIn.beginSignIn();
	}

	@Override
	public final void onSignInSucceeded()
	{
		managerAwards.onSignInSucceeded(this.getClient());
	}
}
