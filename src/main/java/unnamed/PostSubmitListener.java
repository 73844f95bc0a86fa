/*
 * Reopens the game's soft keyboard once the input callback fires; the text it receives is ignored.
 */
package unnamed;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class PostSubmitListener implements InputCallback {
	
	final ActivityGame game;

	public PostSubmitListener(ActivityGame game) {
		super();
		this.game = game;
	}

	@Override
	public void onInput(String text) {
		ActivityGame.openKeyboard(game);
	}

}
