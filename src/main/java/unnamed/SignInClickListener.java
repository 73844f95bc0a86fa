/*
 * Passes each click on the view it is set on to ActivityPopUpGoogleSignIn.performSignIn, for the
 * activity given at construction.
 */
package unnamed;

import android.view.View;

import com.brivotec.videogamesquiz.core.ui.ActivityPopUpGoogleSignIn;

/**
 * Starts the sign-in from the sign-in pop-up's button.
 */
public final class SignInClickListener implements View.OnClickListener {
	final ActivityPopUpGoogleSignIn activity;

	public SignInClickListener(ActivityPopUpGoogleSignIn pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onClick(View view) {
		ActivityPopUpGoogleSignIn.performSignIn(activity);
	}
}
