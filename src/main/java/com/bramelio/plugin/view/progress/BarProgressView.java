/*
 * Draws a horizontal progress bar: a white rounded outline inset 2dp from the view edges, and a
 * white rounded fill inset 5dp whose right edge moves with progress/max. onSizeChanged sizes only
 * the outline; the fill rectangle is recomputed in setProgress, which then requests a redraw.
 */
package com.bramelio.plugin.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

final class BarProgressView extends View implements ProgressIndicator {
    private int maxProgress = 100;
    private int mProgress = 0;

    private RectF borderRect;
    private RectF progressRect;

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint fillPaint;

    private float cornerRadius;

    // padding for progress rect
    private float padding;


    public BarProgressView(Context context) {
        super(context);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DisplayUtil.dpToPx(2f, getContext()));
        borderPaint.setColor(Color.WHITE);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);

        // Padding is 5dp, so the fill sits 3dp inside the 2dp outline inset.
        padding = DisplayUtil.dpToPx(5f, getContext());

        // Before layout getWidth and getHeight are 0, so this rectangle has no area until
        // setProgress recomputes it.
        progressRect = new RectF(
                padding,
                padding,
                padding + (getWidth() - 2 * padding) * mProgress / maxProgress,
                getHeight() - padding
        );
        cornerRadius = DisplayUtil.dpToPx(10f, getContext());

        borderRect = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The 2dp inset keeps the 2dp border stroke, which is centred on the rectangle, inside the
        // view.
        final int allMargin = DisplayUtil.dpToPx(2f, getContext());
        borderRect.set(allMargin, allMargin, w - allMargin, h - allMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The fill is drawn after the outline, so it paints over it where they overlap; both use
        // the 10dp corner radius.
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, fillPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int defaultWidth = DisplayUtil.dpToPx(100f, getContext());
        final int defaultHeight = DisplayUtil.dpToPx(20f, getContext());
        // Always reports 100dp by 20dp, whatever the measure specs say.
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    @Override
    public void setMax(int max) {
        // Does not touch the fill rectangle; a new max takes effect at the next setProgress.
        maxProgress = max;
    }

    @Override
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        // Right edge = padding + (width - 2 * padding) * progress / max in float. For example,
        // width 300, padding 15 and progress 50 of 100 give 150.
        progressRect.set(
                padding,
                padding,
                padding + (getWidth() - 2 * padding) * (this.mProgress) / maxProgress,
                getHeight() - padding
        );
        invalidate();
    }
}
