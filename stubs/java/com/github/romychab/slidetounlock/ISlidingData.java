package com.github.romychab.slidetounlock;

/** Stand-in for the slide-to-unlock library's view of a slide in progress, handed to renderers. */
public interface ISlidingData {
    /** Offset of the child from its start, in pixels. */
    float getSlidePosition();

    /** How far the child can travel, in pixels. */
    float getSlideLength();
}
