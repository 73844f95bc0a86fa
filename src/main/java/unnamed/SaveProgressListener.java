package unnamed;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class SaveProgressListener implements InputCallback {
	final ActivityGame game;
	
	public SaveProgressListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onInput(String comment) {
		// Saves the comment and the screenshot path before saving progress, so the saved state carries both.
		ActivityGame.getSettings(game).setShareComment(comment);
		GameSettings preferences = ActivityGame.getSettings(game);
		preferences.editor.putString(preferences.screenshotPathKey, ActivityGame.getScreenshotPath(game));
		preferences.editor.apply();
		ActivityGame.getFacebookShareManager(game).saveProgress(game, ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game));
		ActivityGame.openKeyboard(game);
	}
}
