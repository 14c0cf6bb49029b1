/*
 * Clips everything its children draw to a circle centred in the view, whose diameter equals the
 * shorter side. The circle path is rebuilt on each size change and applied only around
 * dispatchDraw, so the layout's own background is not clipped.
 */
package com.dravitia.fourvideocallrandomcall.utils;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows its children through a round mask, as the live users' avatars are drawn.
 */
public class MaskableFrameLayout extends FrameLayout {

    private final Path mask = new Path();

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask.reset();
        // For a 120x80 view, the circle is centred at (60,40) with radius 40.
        mask.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        // Restoring to the saved count keeps the clip from reaching anything drawn after the
        // children.
        int save = canvas.save();
        canvas.clipPath(mask);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
