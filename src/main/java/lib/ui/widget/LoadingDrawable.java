/*
 * Draws a stroked arc that covers 270 degrees and spins one full turn per second while it is
 * started. The constructor sets up a round-capped stroke paint and a linear animator from 0 to 360
 * that repeats without end. Each animator frame stores the new angle and invalidates the drawable,
 * and draw renders the arc from that angle. onBoundsChange fits the arc's rectangle inside the
 * drawable's bounds, so bounds must be set before the arc draws where it should.
 */
package lib.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 旋转的加载圆弧
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * The animated value is the arc's start angle in degrees, so one cycle is one full rotation.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Written by the animator listener and read by draw; it starts at 0, so the arc draws even
     * before start is called.
     */
    private float startAngle;

    /**
     * @param color       圆弧颜色
     * @param strokeWidth 圆弧宽度(px)
     */
    public LoadingDrawable(int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        animator.setDuration(1000);
        // Infinite repeats with a linear interpolator give a constant-speed spin that lasts until
        // stop.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                // Without the invalidation the angle would change but the host would never redraw.
                invalidateSelf();
            }
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // bounds; for example, 100 px square bounds with an 8 px stroke give an arc rectangle from
        // 4 to 96.
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A 270-degree sweep leaves a 90-degree gap, and useCenter false draws only the curve, not
        // a pie wedge.
        canvas.drawArc(arcBounds, startAngle, 270f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the arc covers only part of the bounds and its alpha can
        // change.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // After this the drawable still draws the arc but gets no more animation frames.
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
