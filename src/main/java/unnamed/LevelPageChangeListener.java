package unnamed;

import com.brivotec.quiz.movies.ui.level.ActivityLevel;

public final class LevelPageChangeListener implements PageChangeListener {
	final ActivityLevel level;
	
	public LevelPageChangeListener(ActivityLevel pLevel) {
		super();
		level = pLevel;
	}

	@Override
	public void onPageSelected(int position) {
		ActivityLevel.setCurrentPage(level, position);
		ActivityLevel.refreshNavigationDots(level);
	}
	
	@Override
	public void onPageScrolled(int arg0, float arg1) {}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {}
}
