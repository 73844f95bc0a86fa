/*
 * Handles the player submitting an answer from the keyboard's editor action. A non-empty answer is
 * checked against the puzzle. A correct answer closes hints and grants level-completion and
 * perfect-answer awards. It writes the game's result and the level's solved count to the progress
 * database, may unlock the next level, adds the score to the stored total and submits it online or
 * keeps it locally. A wrong answer instead shows the almost-right or wrong icon and sound,
 * depending on whether the similarity reaches 50.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.game.ActivityGame;
import com.brivotec.videogamesquiz.core.Constants$TypeSolution;
import com.brivotec.videogamesquiz.core.datastructures.LevelInformation;
import com.brivotec.videogamesquiz.core.db.ManagerDatabase;
import com.brivotec.videogamesquiz.core.managers.ManagerSound$Sound;

public final class GameEditorActionListener implements TextView.OnEditorActionListener {
	final ActivityGame game;
	
	public GameEditorActionListener(ActivityGame pGame) {
		super();
		game = pGame;
	}

	@Override
	public boolean onEditorAction(TextView pView, int actionId, KeyEvent event) {
		// Empty input is ignored: no sound, no icon change and no progress write.
		if (!TextUtils.isEmpty(pView.getText())) {
			// The solved flag is stored on the activity first because isSolved is read right
			// after. KeyboardLayoutListener also stops resizing once it is set.
			ActivityGame.setSolved(game, ActivityGame.getPuzzle(game).isCorrect(pView.getText()));
			if (ActivityGame.isSolved(game)) {
				ActivityGame.closeHints(game);
				LevelInformation level = ActivityGame.getDatabase(game).getCurrentLevelInformation();
				// Runs only when this answer makes every game of the current level solved; the count
				// read above does not include this answer yet.
				if (level.getTotalScreens() == level.getSolvedScreens() + 1) {
					GameSettings preferences = ActivityGame.getSettings(game);
					// completedLevel is the stored current level plus one; for example, current
					// level 0 gives 1 and the tag "i". Tags run from i to s for values 1 to 11,
					// and any other value leaves tag null, so no flag is written.
					int completedLevel = ActivityGame.getSettings(game).getCurrentLevel() + 1;
					String tag = null;
					switch (completedLevel) {
						case 1:
							tag = "i";
							break;
						case 2:
							tag = "j";
							break;
						case 3:
							tag = "k";
							break;
						case 4:
							tag = "l";
							break;
						case 5:
							tag = "m";
							break;
						case 6:
							tag = "n";
							break;
						case 7:
							tag = "o";
							break;
						case 8:
							tag = "p";
							break;
						case 9:
							tag = "q";
							break;
						case 10:
							tag = "r";
							break;
						case 11:
							tag = "s";
							break;
					}
					if (tag != null) {
						// Stores a boolean preference flag marking this level as completed.
						preferences.editor.putBoolean(tag, true);
						preferences.editor.apply();
					}
					// The level award is granted whether or not a tag was stored. levelAwards is
					// indexed by the same current level plus one, so it needs an entry at that
					// index.
					ActivityGame.getAwardsManager(game).grantAward(ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game), ActivityGame.getAwardsManager(game).levelAwards[ActivityGame.getSettings(game).getCurrentLevel() + 1]);
					// The combined check below reads flags i to r only, so flag s, set for
					// completed level 11, does not count toward it.
					GameSettings awardSettings = ActivityGame.getAwardsManager(game).managerSettings;
					// Levels 1 to 10 all completed
					if (awardSettings.sharedPreferences.getBoolean("i", false) && awardSettings.sharedPreferences.getBoolean("j", false)
							&& awardSettings.sharedPreferences.getBoolean("k", false) && awardSettings.sharedPreferences.getBoolean("l", false)
							&& awardSettings.sharedPreferences.getBoolean("m", false) && awardSettings.sharedPreferences.getBoolean("n", false)
							&& awardSettings.sharedPreferences.getBoolean("o", false) && awardSettings.sharedPreferences.getBoolean("p", false)
							&& awardSettings.sharedPreferences.getBoolean("q", false) && awardSettings.sharedPreferences.getBoolean("r", false)) {
						// Uses the fixed index 13 for the all-levels award, separate from the
						// currentLevel + 1 index used above.
						ActivityGame.getAwardsManager(game).grantAward(ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game), ActivityGame.getAwardsManager(game).levelAwards[13]);
					}
				}
				// The result of computeScore is truncated to an int, and only exactly 100 counts
				// as perfect.
				int score = (int) ActivityGame.computeScore(game);
				Constants$TypeSolution typeSolution = Constants$TypeSolution.NORMAL;
				if (score == 100) {
					typeSolution = Constants$TypeSolution.PERFECT;
					GameSettings perfectSettings = ActivityGame.getSettings(game);
					// The perfect counter "t" is incremented and applied before the award lookup,
					// so the perfectAwards index is the new count. For example, the first perfect
					// answer reads 1, so the array needs an entry for each count reached.
					int perfects = perfectSettings.sharedPreferences.getInt("t", 0) + 1;
					perfectSettings.editor.putInt("t", perfects);
					perfectSettings.editor.apply();
					ActivityGame.getAwardsManager(game).grantAward(ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game), ActivityGame.getAwardsManager(game).perfectAwards[ActivityGame.getSettings(game).sharedPreferences.getInt("t", 0)]);
				}
				ManagerDatabase database = ActivityGame.getDatabase(game);
				int currentLevel = database.settings.getCurrentLevel();
				int currentGame = database.settings.getCurrentGame();
				ContentValues values = new ContentValues();
				// type_solution stores the enum ordinal, so reordering the Constants$TypeSolution
				// constants would change the meaning of stored rows.
				values.put("type_solution", Integer.valueOf(typeSolution.ordinal()));
				values.put("points", Integer.valueOf(score));
				String[] gameArgs = {String.valueOf(currentLevel), String.valueOf(currentGame)};
				// Upserts into table b: the row for this level and game is updated, and if no row
				// matched, level and game are added to the same values and a new row is inserted.
				if (database.progressDatabase.update("b", values, "level = ? and game = ?", gameArgs) == 0) {
					values.put("level", Integer.valueOf(currentLevel));
					values.put("game", Integer.valueOf(currentGame));
					database.progressDatabase.insert("b", null, values);
				}
				// Counted after the game row is written, so the solved count stored in table a
				// includes this answer.
				int solvedCount = database.countSolvedGames(currentLevel);
				values.clear();
				values.put("solved", Integer.valueOf(solvedCount));
				String[] levelArgs = {String.valueOf(currentLevel)};
				database.progressDatabase.update("a", values, "level = ?", levelArgs);
				// A perfect answer also earns one coin.
				if (typeSolution == Constants$TypeSolution.PERFECT) {
					database.settings.setCoins(database.settings.getCoins() + 1);
				}
				boolean levelUnlocked;
				// The next level unlocks once at least half of the current level's games are solved
				if (currentLevel + 1 < database.stageCount && !database.loadLevelInformation(currentLevel + 1)[0].isLevelUnlocked()
						&& solvedCount >= database.countGamesInLevel(currentLevel) / 2) {
					values.clear();
					values.put("unlocked", true);
					String[] nextLevelArgs = {String.valueOf(currentLevel + 1)};
					database.progressDatabase.update("a", values, "level = ?", nextLevelArgs);
					levelUnlocked = true;
				} else {
					levelUnlocked = false;
				}
				if (levelUnlocked) {
					// The displayed number is the current level plus 2; for example, current level
					// 0 shows 2. The same value is saved as the unlock notice and used as the
					// unlockAwards index.
					game.findViewById(R.id.relativeLayoutUnlockLevel).setVisibility(View.VISIBLE);
					((TextView) game.findViewById(R.id.textLevelNumber))
							.setText(String.format(game.getString(R.string.level_number),
							Integer.valueOf(ActivityGame.getSettings(game).getCurrentLevel() + 2)));
					ActivityGame.getSettings(game).setUnlockedLevelNotice(ActivityGame.getSettings(game).getCurrentLevel() + 2);
					ActivityGame.getAwardsManager(game).grantAward(ActivityGame.isSignedInFrom(game), ActivityGame.getClientFrom(game), ActivityGame.getAwardsManager(game).unlockAwards[ActivityGame.getSettings(game).getCurrentLevel() + 2]);
				}
				GameSettings scoreSettings = ActivityGame.getSettings(game);
				// The new total is this answer's score plus the stored total; for example, 80 plus
				// a stored 300 writes 380 under key "h". points is then read back from getScore
				// for submission.
				int totalScore = score + ActivityGame.getSettings(game).getScore();
				scoreSettings.editor.putInt("h", totalScore);
				scoreSettings.editor.apply();
				String leaderboard = game.getString(R.string.leaderboard_global_scores);
				int points = ActivityGame.getSettings(game).getScore();
				// Signed-in players submit the total to the global leaderboard; otherwise it is
				// kept in table d.
				if (ActivityGame.isSignedInFrom(game)) {
					ActivityGame.getClientFrom(game).submitScore(leaderboard, points);
				} else {
					// Keep the score locally
					ManagerDatabase scoreDatabase = ActivityGame.getAwardsManager(game).database;
					ContentValues scoreValues = new ContentValues();
					scoreValues.put("score", Integer.valueOf(points));
					// A null selection updates every row of d, and the insert runs only when no
					// row was updated, so the table holds a single score row.
					int rowsUpdated = scoreDatabase.progressDatabase.update("d", scoreValues, null, null);
					if (rowsUpdated == 0) {
						scoreDatabase.progressDatabase.insert("d", null, scoreValues);
					}
				}
				// Called only after every progress, award and score write above has been issued.
				ActivityGame.checkAnswerFrom(game);
			} else {
				// At a similarity of 50 or more the almost-right icon and sound play; below 50 the
				// wrong ones play. GONE removes the other icon from the layout.
				if (ActivityGame.getPuzzle(game).getSimilarity(pView.getText().toString()) >= 50) {
					ActivityGame.getNoRightIcon(game).setVisibility(View.GONE);
					ActivityGame.getAlmostRightIcon(game).setVisibility(View.VISIBLE);
					ActivityGame.getSoundManager(game).playSound(ManagerSound$Sound.ALMOST);
				} else {
					ActivityGame.getNoRightIcon(game).setVisibility(View.VISIBLE);
					ActivityGame.getAlmostRightIcon(game).setVisibility(View.GONE);
					ActivityGame.getSoundManager(game).playSound(ManagerSound$Sound.BAD);
				}
			}
		}
		return true;
	}
}
