package unnamed;

import android.graphics.Bitmap;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class ScreenshotLoadListener implements ScreenshotCallback {
	final ActivityGame game;
	
	public ScreenshotLoadListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onScreenshotLoaded(String category, Bitmap bitmap) {
		new StringBuilder("ActivityGame.loadGameData().onGameScreenshotLoaded pBitmap == null?").append(bitmap == null).toString();
		ActivityGame.setCurrentText(game, category);
		ActivityGame.getGameScreenshot(game).setImageBitmap(bitmap);
	}
}
