package com.github.romychab.slidetounlock.sliders;

/** Stand-in for the slide-to-unlock library's slide directions. */
public enum Direction {
    FORWARD, BACKWARD, BOTH
}
