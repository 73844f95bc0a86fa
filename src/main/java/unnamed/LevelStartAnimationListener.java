/*
 * Starts ActivityGame from the activity held by the owning LevelClickListener when the animation
 * this listener is set on ends. Start and repeat events do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.animation.Animation;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

/**
 * Opens the tapped game once the level screen has faded to black.
 */
public final class LevelStartAnimationListener implements Animation.AnimationListener {
	final LevelClickListener owner;

	public LevelStartAnimationListener(LevelClickListener pOwner) {
		super();
		owner = pOwner;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Each end event builds a new Intent, so an animation that ends more than once starts the
		// game more than once.
		owner.activity.startActivity(new Intent(owner.activity, ActivityGame.class));
	}

	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationRepeat(Animation animation) {}
}
