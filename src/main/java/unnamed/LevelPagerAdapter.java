/*
 * Pages the level grid of the level screen, nine items per page in a 3x3 table. Each page is
 * inflated on demand and filled with thumbnails from the supplied list, a tick for each index in
 * completedLevels, and one LevelClickListener per item. Unused cells on the last page are kept but
 * made invisible.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.level.ActivityLevel;

import java.util.ArrayList;

public final class LevelPagerAdapter extends PagerAdapter {
	private ActivityLevel activity;
	/**
	 * Indices of the completed levels.
	 */
	public ArrayList<Integer> completedLevels;
	private int totalLevels = 0;
	public int pageCount = 0;
	/**
	 * Indexed from 0 by item position, so it must hold at least totalLevels bitmaps.
	 */
	public ArrayList<Bitmap> thumbnails;
	/**
	 * Holds the bottom-right cell of the most recently instantiated page, visible or not, and is
	 * overwritten on each instantiateItem call.
	 */
	View lastItem;
		
	public LevelPagerAdapter(
			ActivityLevel pActivity, 
			int pTotalLevels,
			ArrayList<Bitmap> pThumbnails) {
		super();
		activity = pActivity;
		totalLevels = pTotalLevels;
		thumbnails = pThumbnails;
		/** Each page of the pager should contain 9 elements (3x3).
		 * So, we calculate how many pages we need to store all the elements.
		 * The last page might contain less than 9 elements.
		 */
		int remainder = totalLevels % 9;
		// Example: 20 levels give 20 / 9 = 2 full pages plus a remainder of 2, so 3 pages; 0
		// levels give 0 pages.
		pageCount = totalLevels / 9;
		if (remainder != 0)
			pageCount++;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		// A page is identified by the TableLayout itself, which instantiateItem returns.
		return v == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// firstItem and lastItem are 1-based, so page 1 covers items 10 to 18. With 20 levels,
		// lastItem on page 2 is clamped to 20, giving a pageSize of 2.
		int firstItem = position * 9 + 1;
		int lastItem = (position + 1) * 9;
		// The last page might not contain the normal number of items.
		// We adjust the number of items it contains.
		if (lastItem - totalLevels > 0)
			lastItem = totalLevels;
		int pageSize = lastItem - firstItem + 1;
		int i = 0;			
		LayoutInflater layoutInflater =  (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TableLayout tableLayout = (TableLayout) layoutInflater.inflate(R.layout.activity_level_table, null);
		for (int j = 0; j < 3; j++) {
			TableRow tableRow = (TableRow) layoutInflater.inflate(R.layout.activity_level_row, null);
			tableLayout.addView(tableRow);
			for (int k = 0; k < 3; k++) {
				i++;
				RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.activity_level_item, null);
				// i counts cells 1 to 9. Cells past pageSize keep their space but are hidden, so
				// the grid stays aligned.
				if (i > pageSize) {
					relativeLayout.setVisibility(View.INVISIBLE);
				} else {
					// Converts back to a 0-based index; for example, page 0, cell 1 gives 0. The
					// same value is used for the thumbnail, the tick and the click listener.
					final int level = firstItem + i - 2;
					int thumbnailPosition = firstItem + i - 2;
					ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.imageViewLevelThumbnail);
					imageView.setImageBitmap(thumbnails.get(thumbnailPosition));
					// Ticks
					View imageViewCheck = relativeLayout.findViewById(R.id.imageViewCompletedCheck);
					// completedLevels may be null, in which case no ticks are shown.
					if (completedLevels != null && completedLevels.contains(thumbnailPosition)) {
						imageViewCheck.setVisibility(View.VISIBLE);
					}
					
					relativeLayout.setOnClickListener(new LevelClickListener(activity, level));
				}
				tableRow.addView(relativeLayout);
				if (j == 2 && k == 2)
					this.lastItem = relativeLayout;
			}
		}
		// The page is added and returned so that isViewFromObject can match it and destroyItem can
		// remove it.
		container.addView(tableLayout, 0);
		return tableLayout;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((TableLayout) object);
	}
};
