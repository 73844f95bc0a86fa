package unnamed;

import com.brivotec.quiz.movies.ui.ActivityPopUpBuyCoins;

/**
 * Shares the game on Facebook with the comment typed in the coin shop's dialog.
 */
public final class FacebookShareCallback implements InputCallback {
	final ActivityPopUpBuyCoins activity;

	public FacebookShareCallback(ActivityPopUpBuyCoins pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onInput(String comment) {
		// The coin shop's share manager must still exist when the dialog is sent.
		ActivityPopUpBuyCoins.getFacebookShareManager(activity).shareGame(comment);
	}
}
