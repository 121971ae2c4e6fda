/*
 * A Button that outlines itself with black lines and then draws its normal content, insetting the
 * right and bottom edges by two pixels.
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
public class ButtonBorder2 extends Button {
    /**
     * For a 100×40 view the right and bottom lines fall at x=98 and y=38, leaving a one-pixel gap
     * to the view edge. The left and top lines stay at 0.
     */
    private int strokeWidth = 2;
    public ButtonBorder2(Context context) {
        super(context);
    }

    public ButtonBorder2(Context context, AttributeSet attrs) {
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
        // Drawn after the lines, so the button text paints over any overlap with the outline. The
        // background is drawn earlier, under the lines.
        super.onDraw(canvas);
    }
}
