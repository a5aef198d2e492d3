/*
 * Draws a circular progress ring: a white arc sweeps clockwise from the top by progress/max of a
 * full turn, and a translucent grey arc fills the rest. onSizeChanged sizes the arc bounds,
 * setProgress stores the value and requests a redraw, and onDraw turns the stored value into
 * angles.
 */
package com.bramelio.plugin.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

final class ArcProgressView extends View implements ProgressIndicator {
    private int maxProgress = 100;
    private int mProgress = 0;

    /**
     * The bounds of the arc.
     * The size of the RectF decides the size of the arc.
     */
    private RectF arcBounds;

    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint trackPaint;


    public ArcProgressView(Context context) {
        super(context);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DisplayUtil.dpToPx(3, getContext()));
        progressPaint.setColor(Color.WHITE);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(DisplayUtil.dpToPx(3, getContext()));
        trackPaint.setColor(Color.parseColor("#449E9E9E"));

        arcBounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The 4dp inset keeps the 3dp stroke, which is centred on the bounds, inside the view.
        final int allMargin = DisplayUtil.dpToPx(4f, getContext());
        arcBounds.set(allMargin, allMargin, w - allMargin, h - allMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Casting to float first keeps fractions, so progress 25 of 100 gives 90 degrees. Angle
        // 270 is twelve o'clock, and the track starts where the progress arc ends.
        final float sweepProgress = (float) mProgress * 360 / maxProgress;
        // progress arc
        canvas.drawArc(arcBounds, 270, sweepProgress, false, progressPaint);
        // track arc
        canvas.drawArc(arcBounds, 270 + sweepProgress, 360 - sweepProgress, false, trackPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算出的宽高必须一致
        final int defaultSize = DisplayUtil.dpToPx(40f, getContext());
        // Always reports a 40dp square, whatever the measure specs say.
        setMeasuredDimension(defaultSize, defaultSize);
    }

    @Override
    public void setMax(int max) {
        // Does not invalidate, so a new max shows only on the next draw.
        maxProgress = max;
    }

    @Override
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        invalidate();
    }
}
