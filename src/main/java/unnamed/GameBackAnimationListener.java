/*
 * Waits for the game screen's animation to end, then runs ActivityGame.callSuperOnBackPressed on
 * it; animation start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

/**
 * Leaves the game once its fade to black has ended.
 */
public final class GameBackAnimationListener implements Animation.AnimationListener {
	final ActivityGame game;

	public GameBackAnimationListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ActivityGame.callSuperOnBackPressed(game);
	}

	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationRepeat(Animation animation) {}
}
