package unnamed;

import com.brivotec.quiz.movies.ui.ActivityLevels;

/**
 * Scrolls the level list to the current level, on the UI thread.
 */
public final class LevelScrollRunnable implements Runnable {
	final ActivityLevels levels;

	public LevelScrollRunnable(ActivityLevels pLevels) {
		super();
		levels = pLevels;
	}

	@Override
	public void run() {
		// Callers may run this on any thread; the scroll touches views, so it is posted to the UI
		// thread.
		levels.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ActivityLevels.getScrollView(levels).scrollToPage(ActivityLevels.getSettings(levels).getCurrentLevel());
			}
		});
	}
}
