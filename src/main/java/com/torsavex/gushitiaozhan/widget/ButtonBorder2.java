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
    private int sroke_width = 2;
    public ButtonBorder2(Context context) {
        super(context);
    }

    public ButtonBorder2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same frame as ButtonBorder, but lines stop 2px short of the right and bottom edges.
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
