package unnamed;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class SaveProgressListener implements InputCallback {
	final ActivityGame game;
	
	public SaveProgressListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onInput(String userName) {
		// Saves the name and current text before saving progress, so the saved state carries both.
		ActivityGame.getSettings(game).setShareComment(userName);
		GameSettings preferences = ActivityGame.getSettings(game);
		preferences.editor.putString(preferences.screenshotPathKey, ActivityGame.getCurrentText(game));
		preferences.editor.apply();
		ActivityGame.getLifecycleHelper(game).saveProgress(game, ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game));
		ActivityGame.openKeyboard(game);
	}
}
