/*
 * A TextView that draws a black rectangle outline on its edges and then draws its text on top.
 */
package com.torsavex.gushitiaozhan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 绘制方框的文本框
 */
public class TextViewBorder extends TextView {
	/**
	 * Offsets the right and bottom lines inward. A 100×40 view gets them at x=99 and y=39, so they
	 * stay inside the drawable area.
	 */
	private int strokeWidth = 1;

	public TextViewBorder(Context context) {
		super(context);
	}

	public TextViewBorder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		// 上下左右 画线
		canvas.drawLine(0, 0, getWidth() - strokeWidth, 0, paint);
		canvas.drawLine(0, 0, 0, getHeight() - strokeWidth, paint);
		canvas.drawLine(getWidth() - strokeWidth, 0, getWidth() - strokeWidth, getHeight() - strokeWidth, paint);
		canvas.drawLine(0, getHeight() - strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth, paint);

		// Calling super last puts the text over the outline. The background, drawn before onDraw,
		// stays beneath it.
		super.onDraw(canvas);
	}
}
