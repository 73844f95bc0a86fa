/*
 * Shows the correct-answer message box with the points earned and stops the answer field from
 * taking focus. For a PERFECT solution it also restyles the box with the perfect background, side
 * icons, text, colour and close icon, and shows the coin-earned view. Other solution types keep
 * the box's existing look.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.game.ActivityGame;
import com.brivotec.videogamesquiz.core.Constants$TypeSolution;

public final class PerfectMessageRunnable implements Runnable {
	private final Constants$TypeSolution solution;
	private final GameSolution result;
	final ActivityGame game;
	
	public PerfectMessageRunnable(ActivityGame pGame, GameSolution pLevelResult, Constants$TypeSolution pSolution) {
		super();
		game = pGame;
		result = pLevelResult;
		solution = pSolution;
	}

	@Override
	public void run() {
		ActivityGame.getMessageBoxCorrect(game).setVisibility(View.VISIBLE);
		// getQuantityString picks the plural form from points and also formats points into the
		// text, so 1 and 80 get different wording.
		ActivityGame.getPointsText(game).setText(game.getResources().getQuantityString(R.plurals.points, result.points, result.points));
		ActivityGame.getAnswerEditText(game).setFocusable(false);
		if (solution == Constants$TypeSolution.PERFECT) {
			Drawable perfect_left_drawable = game.getResources().getDrawable(R.drawable.message_box_perfect_left);
			Drawable perfect_right_drawable = game.getResources().getDrawable(R.drawable.message_box_perfect_right);
			ActivityGame.getMessageBoxCorrectBackground(game).setBackgroundResource(R.drawable.message_box_perfect);
			// The nulls leave the top and bottom drawable slots empty, and each side drawable is
			// drawn at its intrinsic size.
			ActivityGame.getMessageBoxCorrectText(game).setCompoundDrawablesWithIntrinsicBounds(perfect_left_drawable, null, perfect_right_drawable, null);
			ActivityGame.getMessageBoxCorrectText(game).setCompoundDrawablePadding(game.getResources().getDimensionPixelSize(R.dimen.activity_game_messagebox_textdrawable_padding));
			ActivityGame.getMessageBoxCorrectText(game).setText(game.getString(R.string.perfect));
			ActivityGame.getMessageBoxCorrectText(game).setTextColor(game.getResources().getColor(R.color.FONT_COLOR_CORRECT));
			ActivityGame.getCloseMessageBoxIcon(game).setImageResource(R.drawable.message_box_perfect_close);
			ActivityGame.getCoinEarnedView(game).setVisibility(View.VISIBLE);
		}
	}
}
