/*
 * After the level thumbnails load, builds a LevelPagerAdapter for the level's total screens and
 * inflates one navigation dot per page. It then refreshes the pager and registers
 * NavigationDotsLayoutListener so the dots are shown on the pager's next layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.level.ActivityLevel;

import java.util.ArrayList;

public final class ThumbnailsLoadListener implements ThumbnailsCallback {
	final ActivityLevel level;
	
	public ThumbnailsLoadListener(ActivityLevel pLevel) {
		super();
		level = pLevel;
	}

	@Override
	public void onThumbnailsLoaded(ArrayList<Bitmap> loadedThumbnails) {
		ActivityLevel.setPagerAdapter(level, new LevelPagerAdapter(level, ActivityLevel.getLevelInformation(level).getTotalScreens(), loadedThumbnails));
		int pageCount = ActivityLevel.getPagerAdapter(level).pageCount;
		LayoutInflater layoutInflater =  (LayoutInflater) level.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Clearing first keeps the dot count equal to pageCount if the thumbnails load again.
		ActivityLevel.getNavigationDots(level).removeAllViews();
		for (int i = 0; i < pageCount; i++) {
			ImageView navigationDot = (ImageView) layoutInflater.inflate(R.layout.activity_level_navigation_dots, null);	
			ActivityLevel.getNavigationDots(level).addView(navigationDot);
		}
		ActivityLevel.updatePager(level);	
		// The listener is never removed here, so it runs on every later layout pass, and each load
		// adds another one.
		ActivityLevel.getViewPager(level).getViewTreeObserver().addOnGlobalLayoutListener(new NavigationDotsLayoutListener(this));
	}
}
