package unnamed;

import com.brivotec.quiz.movies.ui.ActivityPopUpBuyCoins;
import com.brivotec.videogamesquiz.core.Constants$SOCIAL_TYPE_ACTION;

/**
 * Shares the game on Twitter with the comment typed in the coin shop's dialog.
 */
public final class TwitterShareCallback implements InputCallback {
	final ActivityPopUpBuyCoins activity;

	public TwitterShareCallback(ActivityPopUpBuyCoins pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onInput(String comment) {
		// No image path is passed, so the share is text only; sign-in state and client are read
		// from the shop at the moment of input.
		ActivityPopUpBuyCoins.getTwitterShareManager(activity).performSocialAction(Constants$SOCIAL_TYPE_ACTION.SHARE_GAME_ON_SOCIAL, activity,
				comment, null, ActivityPopUpBuyCoins.isLoaded(activity), ActivityPopUpBuyCoins.getClientFrom(activity));
	}
}
