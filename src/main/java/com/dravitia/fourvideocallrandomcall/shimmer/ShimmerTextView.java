/*
 * Draws its text with a horizontal gradient while shimmering: text colour, then white in the
 * middle, then text colour again, over a span one view-width wide. setGradientX moves that span
 * and setShimmering turns it on or off, and each setter redraws the view. onDraw installs or
 * removes the shader on the text paint before the TextView draws.
 */
package com.dravitia.fourvideocallrandomcall.shimmer;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text a bright band sweeps across while a ShimmerAnimator runs on it. The band's
 * position is gradientX, in pixels from the left edge.
 */
public class ShimmerTextView extends TextView {

    private final Matrix shaderMatrix = new Matrix();
    private LinearGradient gradient;
    private boolean shimmering;
    private float gradientX;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    public void setShimmering(boolean shimmering) {
        this.shimmering = shimmering;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        // The span runs from -w to 0, so its white middle sits at gradientX - w/2. With w=200 it
        // is off the left edge at gradientX 0 and at the right edge at gradientX 300. CLAMP paints
        // the text colour beyond the span, and the colour is taken only when the size changes.
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{color, 0xFFFFFFFF, color},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // Before the first size change there is no gradient, so text draws plainly even while
        // shimmering.
        if (shimmering && gradient != null) {
            shaderMatrix.setTranslate(gradientX, 0);
            gradient.setLocalMatrix(shaderMatrix);
            getPaint().setShader(gradient);
        } else {
            // The paint keeps its last shader, so it must be cleared to get the plain text colour
            // back.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
