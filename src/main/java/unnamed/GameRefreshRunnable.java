package unnamed;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class GameRefreshRunnable implements Runnable {
	final ActivityGame game;
	
	public GameRefreshRunnable(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void run() {
		ActivityGame.openKeyboard(game);
	}
}
