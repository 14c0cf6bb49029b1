package com.github.romychab.slidetounlock.sliders;

import com.github.romychab.slidetounlock.ISlider;

/**
 * Stand-in for the slide-to-unlock library's horizontal slider: the child moves along the x axis
 * in the allowed direction, and a slide over three quarters of the track is done.
 */
public class HorizontalSlider implements ISlider {

    private final Direction direction;

    public HorizontalSlider(Direction direction) {
        this.direction = direction;
    }

    @Override
    public float slide(float dx, float length) {
        float min = direction == Direction.FORWARD ? 0 : -length;
        float max = direction == Direction.BACKWARD ? 0 : length;
        return Math.max(min, Math.min(max, dx));
    }

    @Override
    public boolean isDone(float position, float length) {
        return length > 0 && Math.abs(position) >= length * 3 / 4;
    }
}
