/*
 * When a screenshot finishes loading, records its file path on the game activity and shows the
 * bitmap in the game's screenshot view. AskForHelpListener later passes this path on.
 */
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
	public void onScreenshotLoaded(String path, Bitmap bitmap) {
		ActivityGame.setScreenshotPath(game, path);
		ActivityGame.getGameScreenshot(game).setImageBitmap(bitmap);
	}
}
