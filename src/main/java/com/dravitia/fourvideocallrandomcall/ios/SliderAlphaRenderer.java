/*
 * Slides the handle as the translate renderer does, and also fades the whole slide layout: out
 * when a slide completes, and back to opaque when it resets.
 */
package com.dravitia.fourvideocallrandomcall.ios;

import android.view.View;

import com.github.romychab.slidetounlock.ISlidingData;
import com.github.romychab.slidetounlock.SlideLayout;
import com.github.romychab.slidetounlock.renderers.TranslateRenderer;

public class SliderAlphaRenderer extends TranslateRenderer {

    public SlideLayout slider;

    public SliderAlphaRenderer(SlideLayout slider) {
        this.slider = slider;
    }

    @Override
    public int onSlideReset(ISlidingData source, View arrowView) {
        // Alpha is reset to fully opaque here, so a slider faded out by onSlideDone becomes visible again.
        slider.setAlpha(1f);
        return super.onSlideReset(source, arrowView);
    }

    @Override
    public int onSlideDone(ISlidingData source, View arrowView) {
        // The fade reuses the duration that the parent's finishing animation returns, so both end
        // together.
        int duration = super.onSlideDone(source, arrowView);
        slider.animate()
                .alpha(0f)
                .setDuration(duration)
                .start();
        return duration;
    }
}
