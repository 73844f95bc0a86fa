/*
 * Shows the level screen's navigation dots on each global layout pass of the view pager it is
 * registered on. It reaches the activity through the ThumbnailsLoadListener that created it.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.brivotec.quiz.movies.ui.level.ActivityLevel;

final class NavigationDotsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ThumbnailsLoadListener owner;
	
	NavigationDotsLayoutListener(ThumbnailsLoadListener pOwner) {
		super();
		owner = pOwner;
	}

	@Override
	public void onGlobalLayout() {
			ActivityLevel.showNavigationDots(owner.level);
		}
}
