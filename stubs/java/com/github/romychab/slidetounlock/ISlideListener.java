package com.github.romychab.slidetounlock;

/** Stand-in for the slide-to-unlock library's listener: told when a slide is done. */
public interface ISlideListener {
    void onSlideDone(SlideLayout slider, boolean done);
}
