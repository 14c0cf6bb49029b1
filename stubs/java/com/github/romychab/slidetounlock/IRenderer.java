package com.github.romychab.slidetounlock;

import android.view.View;

/** Stand-in for the slide-to-unlock library's renderer: shows the child during and after a slide. */
public interface IRenderer {
    void onSlide(ISlidingData source, View child);

    /** Returns the duration of the animation it starts, in milliseconds. */
    int onSlideDone(ISlidingData source, View child);

    /** Returns the duration of the animation it starts, in milliseconds. */
    int onSlideReset(ISlidingData source, View child);
}
