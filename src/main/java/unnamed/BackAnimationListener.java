/*
 * Waits for the level screen's animation to end, then runs ActivityLevel.callSuperOnBackPressed on
 * it; animation start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.brivotec.quiz.movies.ui.level.ActivityLevel;

/**
 * Leaves the level screen once its fade to black has ended.
 */
public final class BackAnimationListener implements Animation.AnimationListener {
	final ActivityLevel level;

	public BackAnimationListener(ActivityLevel pLevel) {
		super();
		level = pLevel;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ActivityLevel.callSuperOnBackPressed(level);
	}

	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationRepeat(Animation animation) {}
}
