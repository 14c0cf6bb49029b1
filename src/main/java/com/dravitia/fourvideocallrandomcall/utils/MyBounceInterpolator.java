package com.dravitia.fourvideocallrandomcall.utils;

import android.view.animation.Interpolator;

/**
 * A damped oscillation: the value overshoots 1 and settles on it, bouncing "frequency" times with
 * a swing that shrinks by "amplitude".
 */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // 0 at time 0. At time 1 it is 1 − e^(−1/amplitude)·cos(frequency); amplitude 0.2 and
        // frequency 20 give about 0.997.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
