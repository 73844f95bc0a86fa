/*
 * Keeps the level screen's current page index in step with the pager and redraws the navigation
 * dots whenever a new page is selected. Scroll progress and scroll state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.brivotec.quiz.movies.ui.level.ActivityLevel;

public final class LevelPageChangeListener implements ViewPager.OnPageChangeListener {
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
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	
	@Override
	public void onPageScrollStateChanged(int state) {}
}
