/*
 * Clears the wrong-answer and almost-right feedback icons as soon as the player edits the answer
 * text, so a verdict from the previous submission never stays visible beside the changed input.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brivotec.quiz.movies.ui.game.ActivityGame;

public final class AnswerTextWatcher implements TextWatcher {
	final ActivityGame game;
	
	public AnswerTextWatcher(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// INVISIBLE rather than GONE keeps the icons' space in the layout, so hiding them does not
		// shift nearby views.
		ActivityGame.getNoRightIcon(game).setVisibility(View.INVISIBLE);
		ActivityGame.getAlmostRightIcon(game).setVisibility(View.INVISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override
	public void afterTextChanged(Editable s) {}
}
