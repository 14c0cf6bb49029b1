package com.dravitia.fourvideocallrandomcall.ios;

import android.view.View;

import com.github.romychab.slidetounlock.f;
import com.github.romychab.slidetounlock.g;

/**
 * Renderer that fades the entire slider, not just the arrow, in step with the base renderer's
 * animation timing.
 */
public class SliderAlphaRenderer extends com.github.romychab.slidetounlock.renderers.a {

    public g slider;

    public SliderAlphaRenderer(g slider) {
        this.slider = slider;
    }

    @Override
    public int c(f source, View arrowView) {
        // Alpha is reset to fully opaque here, so a slider faded out by d becomes visible again.
        slider.setAlpha(1f);
        return super.c(source, arrowView);
    }

    @Override
    public int d(f source, View arrowView) {
        // The fade uses the same duration as the base animation, so both finish together.
        int duration = super.d(source, arrowView);
        slider.animate()
                .alpha(0f)
                .setDuration(duration)
                .start();
        return duration;
    }
}
