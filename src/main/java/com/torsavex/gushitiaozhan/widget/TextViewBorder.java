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
	private int sroke_width = 1;

	public TextViewBorder(Context context) {
		super(context);
	}

	public TextViewBorder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Draws the black frame first, then the TextView paints its text on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		// 上下左右 画线
		canvas.drawLine(0, 0, getWidth() - sroke_width, 0, paint);
		canvas.drawLine(0, 0, 0, getHeight() - sroke_width, paint);
		canvas.drawLine(getWidth() - sroke_width, 0, getWidth() - sroke_width, getHeight() - sroke_width, paint);
		canvas.drawLine(0, getHeight() - sroke_width, getWidth() - sroke_width, getHeight() - sroke_width, paint);

		super.onDraw(canvas);
	}
}
