/*
 * Receives the comment the player typed for a help request and passes it to the Twitter share
 * manager, together with the current screenshot path and sign-in state. It then reopens the
 * keyboard for the answer field.
 */
package unnamed;

import com.brivotec.quiz.movies.ui.game.ActivityGame;
import com.brivotec.videogamesquiz.core.Constants$SOCIAL_TYPE_ACTION;

public final class AskForHelpListener implements InputCallback {
	final ActivityGame game;
	
	public AskForHelpListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onInput(String comment) {
		ActivityGame.getTwitterShareManager(game).performSocialAction(Constants$SOCIAL_TYPE_ACTION.ASK_FOR_HELP, game, 
				comment, ActivityGame.getScreenshotPath(game),
				ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game));
		ActivityGame.openKeyboard(game);
	}
}
