/*
 * Reacts to every global layout pass of the game screen while the puzzle is unsolved, comparing
 * the window's visible height with the first height measured. The first pass, and any pass at that
 * same height, records the baseline screenshot height and answer block height. A different height
 * shrinks the screenshot and its background to the space left, and saves the new size under
 * preference key "aa".
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.game.ActivityGame;

/**
 * Detects changes of the visible display height (soft keyboard)
 * and resizes the screenshot views to fit.
 *
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ActivityGame game;
	
	public KeyboardLayoutListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onGlobalLayout() {
		// Once the puzzle is solved, layout changes no longer resize the screenshot.
		if (!ActivityGame.isSolved(game)) {
			Rect r = new Rect();
			ActivityGame.getRootView(game).getWindowVisibleDisplayFrame(r);
			// An initial height of 0 means nothing has been measured yet.
			if (ActivityGame.getInitialVisibleHeight(game) == 0 || ActivityGame.getInitialVisibleHeight(game) == r.height()) {
	                // First measurement or unchanged height. Save the initial sizes
	                ActivityGame.setInitialVisibleHeight(game, r.height());
	                ActivityGame.setInitialScreenshotHeight(game, ActivityGame.getGameScreenshot(game).getHeight());
		    		// The answer block is the edit text height plus its margin on both sides.
		    		ActivityGame.setAnswerBlockHeight(game, ActivityGame.getAnswerEditText(game).getHeight() + game.getResources().getDimensionPixelSize(R.dimen.activity_game_editText_margin) * 2);
		    } else if (ActivityGame.getVisibleHeight(game) != r.height()){
					// The visible height changed.
					// Save it, calculate the new image height,
					// and resize the image accordingly.
					ActivityGame.setVisibleHeight(game, r.height());
					// Example: an answer block of 200, an initial screenshot of 800 and a visible
					// height of 700 give remaining 300 and a new size of 500. This is the same as
					// the visible height minus the answer block.
					int remaining = ActivityGame.getAnswerBlockHeight(game) + ActivityGame.getInitialScreenshotHeight(game) - r.height();
					int newSize = ActivityGame.getInitialScreenshotHeight(game) - remaining;
					GameSettings preferences = ActivityGame.getSettings(game);
					preferences.editor.putInt("aa", newSize);
					preferences.editor.apply();
					ViewGroup.LayoutParams layoutParams = ActivityGame.getGameScreenshot(game).getLayoutParams();
					layoutParams.height = newSize;
					ActivityGame.getGameScreenshot(game).setLayoutParams(layoutParams);
					ViewGroup.LayoutParams layoutParams_ = ActivityGame.getScreenshotBgView(game).getLayoutParams();
					layoutParams_.height = newSize;
					ActivityGame.getScreenshotBgView(game).setLayoutParams(layoutParams_);
			}
		}
	}
}
