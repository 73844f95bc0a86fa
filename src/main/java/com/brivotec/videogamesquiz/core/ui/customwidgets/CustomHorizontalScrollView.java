/*
 * Snaps a horizontal strip of tiles by one page per swipe. ACTION_DOWN records the offset. On
 * ACTION_UP, a move of more than 10 pixels steps currentPage by one within 0..pageCount-1 and
 * scrolls there, while a smaller move reports a tap on currentPage to each listener.
 */
package com.brivotec.videogamesquiz.core.ui.customwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ErrorListener;

public class CustomHorizontalScrollView extends HorizontalScrollView
{
	public CustomHorizontalScrollView(Context context)
	{
		super(context);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public final void setMargin(int margin)
	{
		// pageCount is fixed at 10 here; call this before scrollToPage, whose table needs at least
		// 2 pages.
		this.pageCount = 10;
		this.margin = margin;
	};

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent)
	{
		boolean result = true;
		switch (motionEvent.getAction())
		{
			// No break: after the start is recorded, the event falls through so the base class
			// still tracks the drag.
			case MotionEvent.ACTION_DOWN:
				scrollStartX = this.getScrollX();
			default:
				result = super.onTouchEvent(motionEvent);
				break;

			// ACTION_UP is not passed to super, so the base class's own fling does not run and the
			// view settles on a snap position.
			case MotionEvent.ACTION_UP:
				CustomHorizontalScrollView$Move direction = getScrollDirection();
				if (direction == null)
				{
					for (ErrorListener listener : listeners)
					{
						listener.onPageClicked(currentPage);
					}
				}
				else
				{
					if (CustomHorizontalScrollView$Move.LEFT == direction && this.currentPage > 0)
					{
						currentPage--;
					}
					else if (CustomHorizontalScrollView$Move.RIGHT == direction && this.currentPage < pageCount - 1)
					{
						currentPage++;
					}
					scrollToPage(currentPage);
				}
				result = true;
				break;
		}
		return result;
	}

	private int scrollStartX;

	private CustomHorizontalScrollView$Move getScrollDirection()
	{
		CustomHorizontalScrollView$Move result = null;
		int scrollX = this.getScrollX();
		// The start becomes the distance travelled: moving from 100 to 130 gives 30, which is over
		// 10, so RIGHT.
		scrollStartX = scrollX - scrollStartX;
		if (scrollStartX > 10)
		{
			result = CustomHorizontalScrollView$Move.RIGHT;
		}
		else if (scrollStartX < -10)
		{
			result = CustomHorizontalScrollView$Move.LEFT;
		}
		return result;
	}

	private int currentPage = 0;
	private int pageCount;
	private int margin;
	private int[] snapPositions;
	private boolean initialized = false;

	public final void scrollToPage(int page)
	{
		// The table is built on the first call only, so the width and the tiles must already be
		// laid out.
		if (!initialized)
		{
			initialized = true;

			int widthHalf = this.getWidth() / 2;
			LinearLayout linearLayoutMain = (LinearLayout) this.getChildAt(0);

			int tileWidth = linearLayoutMain.getChildAt(1).getWidth();
			int leftReachPosition = widthHalf - margin - tileWidth / 2;
			int maximumSize = (margin * 2 + tileWidth);
			int[] tempSnapPosition = new int[pageCount];
			tempSnapPosition[0] = leftReachPosition;
			tempSnapPosition[1] = tempSnapPosition[0] + maximumSize;
			for (int i = 2; i < pageCount; i++)
			{
				tempSnapPosition[i] = maximumSize * i + tempSnapPosition[0];
			}
			// Example: width 1000, margin 20 and tile 200 give widthHalf 500, step 240, first
			// reach 380 and correction -380, so page i snaps to 240 times i.
			int correction = -widthHalf + maximumSize / 2;

			snapPositions = new int[pageCount];
			snapPositions[0] = 0;
			for (int i = 1; i < pageCount; i++)
			{
				snapPositions[i] = tempSnapPosition[i] + correction;
			}
		}
		this.currentPage = page;
		this.smoothScrollTo(snapPositions[currentPage], 0);

	}

	private ArrayList<ErrorListener> listeners = new ArrayList<ErrorListener>(1);

	public final void addScrollListener(ErrorListener listener)
	{
		listeners.add(listener);
	}

	public final void removeScrollListener(ErrorListener listener)
	{
		listeners.remove(listener);
	}
}
