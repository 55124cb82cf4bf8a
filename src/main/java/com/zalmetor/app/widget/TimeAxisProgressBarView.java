/*
 * Draws a rounded track across the whole view in one colour. Over it, in a second colour, it draws
 * a rounded bar whose width is progress/MAX of the view. setProgress clamps the value and triggers
 * a redraw.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to the progress, out of MAX; values outside 0..MAX are clamped.
 */
public class TimeAxisProgressBarView extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public TimeAxisProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Clamps the value: -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(MAX, progress));
        // Schedules onDraw so the new width appears.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives fully rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Reuses rect with only its right edge moved; e.g. width 300 and progress 40 give right =
        // 120.
        rect.right = getWidth() * progress / (float) MAX;
        paint.setColor(Color.parseColor("#EEC678"));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
