/*
 * Starts a level when its grid cell is clicked. It plays the select sound, stores the chosen level
 * under preference key "c", shows a black overlay and fades it in over 500 ms. The fade carries a
 * LevelStartAnimationListener that is given this listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.level.ActivityLevel;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;
import com.brivotec.videogamesquiz.core.managers.ManagerSound;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;

public final class LevelClickListener implements View.OnClickListener {
	private boolean clicked;
	private GameSettings progress;
	private ManagerSound soundManager;
	private int level;
	ActivityLevel activity;
		
	public LevelClickListener(ActivityLevel pActivity, int pLevel) {
		super();
		activity = pActivity;
		level = pLevel;
		clicked = false;
		progress = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();
		soundManager = ManagerManagers$SINGLETON.INSTANCE.getManagerSound();
	}
	
	@Override
	public void onClick(View v) {
		// The clicked flag makes each listener act only once, so repeated taps during the fade do
		// not replay the sound or restart the animation. The flag is never reset here.
		if (!clicked) {
			clicked = true;
			soundManager.playSound(ManagerSound$Sound.SELECT_STAGE);
			progress.editor.putInt("c", level);
			progress.editor.apply();
			View blackView = activity.findViewById(R.id.viewBlack);
			blackView.setVisibility(View.VISIBLE);
			// Fade animation
			Animation fadeAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
			fadeAnimation.setDuration(500L);
			fadeAnimation.setAnimationListener(new LevelStartAnimationListener(this));
			blackView.startAnimation(fadeAnimation);																
		}
	}
}
