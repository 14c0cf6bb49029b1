package com.github.romychab.slidetounlock.renderers;

import android.view.View;

import com.github.romychab.slidetounlock.IRenderer;
import com.github.romychab.slidetounlock.ISlidingData;

/**
 * Stand-in for the slide-to-unlock library's TranslateRenderer: moves the child along with the
 * finger, to the end of the track when the slide is done and back to its start on a reset.
 */
public class TranslateRenderer implements IRenderer {

    private static final int DURATION = 200;

    @Override
    public void onSlide(ISlidingData source, View child) {
        child.setTranslationX(source.getSlidePosition());
    }

    @Override
    public int onSlideDone(ISlidingData source, View child) {
        child.animate().translationX(source.getSlidePosition()).setDuration(DURATION).start();
        return DURATION;
    }

    @Override
    public int onSlideReset(ISlidingData source, View child) {
        child.animate().translationX(0).setDuration(DURATION).start();
        return DURATION;
    }
}
