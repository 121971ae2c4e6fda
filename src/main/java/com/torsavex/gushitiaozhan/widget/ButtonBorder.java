/*
 * A Button that draws a black rectangle outline on its edges and then draws the normal button
 * content over it.
 */
package com.torsavex.gushitiaozhan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 绘制方框的按钮
 */
public class ButtonBorder extends Button {
    /**
     * Insets only the right and bottom lines. For a 100×40 view they sit at x=99 and y=39, the
     * last pixel row and column. The line thickness stays the Paint default.
     */
    private int strokeWidth = 1;
    public ButtonBorder(Context context) {
        super(context);
    }

    public ButtonBorder(Context context, AttributeSet attrs) {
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
        // The background is already drawn before onDraw, so the outline lies above the background
        // and below the text.
        super.onDraw(canvas);
    }
}
