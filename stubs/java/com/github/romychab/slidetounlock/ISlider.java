package com.github.romychab.slidetounlock;

/** Stand-in for the slide-to-unlock library's slider: the rule that turns a drag into a slide. */
public interface ISlider {
    /** Position of the child for a drag of dx pixels on a track of the given length. */
    float slide(float dx, float length);

    /** Whether a child released at this position has finished the slide. */
    boolean isDone(float position, float length);
}
