/*
 * Draws a rounded progress bar: white half-circle caps at both ends, a stroked outline between
 * them, and a filled bar whose length follows the fraction set by setCompleted. Its size comes
 * from the layout width and height.
 */
package com.brivotec.videogamesquiz.core.ui.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DimensIds;

public class LevelProgressView extends View
{
	private int width;
	private int radius;

	/**
	 * Only this constructor reads the size; the others leave width and radius at 0.
	 */
	public LevelProgressView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]
		{ android.R.attr.layout_width, android.R.attr.layout_height });

		width = typedArray.getDimensionPixelSize(0, -1);
		// The radius is half the height, e.g. 200 by 40 pixels gives radius 20 and caps 40 across.
		radius = typedArray.getDimensionPixelSize(1, -1) / 2;

		typedArray.recycle();
	}

	public LevelProgressView(Context context)
	{
		super(context);
	}

	public LevelProgressView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		int lineWidth = this.getResources().getDimensionPixelSize(DimensIds.activity_start_level_progress_line_width);
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		rect.set(0, 0, radius * 2, radius * 2);
		// Sweeping 180 degrees from 90 draws the left half of the circle; sweeping from 270 below
		// draws the right half.
		canvas.drawArc(rect, 90, 180, true, paint);

		rect.set(width - radius * 2, 0, width, radius * 2);
		canvas.drawArc(rect, 270, 180, true, paint);

		paint.setStyle(Style.STROKE);
		canvas.drawRect(radius, 0, width - radius, radius * 2, paint);

		paint.setStyle(Style.FILL_AND_STROKE);
		// The fill ends at width times progress minus radius: width 200, radius 20 and progress
		// 0.5 end it at 80.
		canvas.drawRect(radius, 0, width * progress - radius, radius * 2, paint);
	}

	private float progress = 0;
	private RectF rect = new RectF();
	private Paint paint = new Paint();

	public void setCompleted(float factor)
	{
		progress = factor;
		invalidate();
	};

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int lineWidth = this.getResources().getDimensionPixelSize(DimensIds.activity_start_level_progress_line_width);
		// Adds one line width on each side: 200 by 40 with line width 3 measures 206 by 46.
		setMeasuredDimension(width + lineWidth * 2, radius * 2 + lineWidth * 2);
	}
}
