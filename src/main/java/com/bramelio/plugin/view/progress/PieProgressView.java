/*
 * Draws a pie-style progress indicator: a filled white wedge grows clockwise from the top by
 * progress/max of a full circle, inside a white 2dp ring. setProgress stores the value and
 * requests a redraw; the wedge bounds come from onSizeChanged, while the ring is placed from the
 * current width in onDraw.
 */
package com.bramelio.plugin.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

final class PieProgressView extends View implements ProgressIndicator {
    private int maxProgress = 100;
    private int mProgress = 0;

    /**
     * The bounds of the arc.
     * The size of the RectF decides the size of the arc.
     */
    private RectF arcBounds;

    private Paint sectorPaint;
    private Paint ringPaint;


    public PieProgressView(Context context) {
        super(context);

        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // FILL_AND_STROKE paints the interior and also strokes the wedge outline with the
        // near-zero width set below.
        sectorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sectorPaint.setStrokeWidth(DisplayUtil.dpToPx(0.1f, getContext()));
        sectorPaint.setColor(Color.WHITE);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DisplayUtil.dpToPx(2, getContext()));
        ringPaint.setColor(Color.WHITE);

        arcBounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final int allMargin = DisplayUtil.dpToPx(4f, getContext());
        arcBounds.set(allMargin, allMargin, w - allMargin, h - allMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float sweepProgress = (float) mProgress * 360 / maxProgress;
        // useCenter true closes the arc through the centre, giving a wedge; progress 50 of 100
        // sweeps 180 degrees from twelve o'clock.
        canvas.drawArc(arcBounds, 270, sweepProgress, true, sectorPaint);

        final float allMargin = DisplayUtil.dpToPx(4f, getContext());
        // For the 40dp square this view measures, the radius is 20dp minus 4dp, so 16dp, matching
        // the half-width of arcBounds, so the ring frames the wedge.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - allMargin, ringPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算出的宽高必须一致
        final int defaultSize = DisplayUtil.dpToPx(40f, getContext());
        setMeasuredDimension(defaultSize, defaultSize);
    }

    @Override
    public void setMax(int max) {
        maxProgress = max;
    }

    @Override
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        invalidate();
    }
}
