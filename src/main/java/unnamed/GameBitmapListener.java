/*
 * When a level bitmap finishes loading, shows it in the level thumbnail view and also records it
 * as the game's screenshot on the activity.
 */
package unnamed;

import android.graphics.Bitmap;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class GameBitmapListener implements BitmapCallback {
	final ActivityGame game;
	
	public GameBitmapListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		ActivityGame.getLevelThumbnail(game).setImageBitmap(bitmap);
		ActivityGame.setScreenshot(game, bitmap);
	}
}
