package com.dravitia.fourvideocallrandomcall.shimmer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Sweeps the shimmer band of a ShimmerTextView across its text: left to right for direction 0,
 * right to left for 1, repeated repeatCount more times (endless by default).
 */
public class ShimmerAnimator {

    private int repeatCount = ValueAnimator.INFINITE;
    private long duration = 1000;
    private long startDelay;
    private int direction;

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void start(final ShimmerTextView view) {
        // The sweep spans the view's width, known only once it is laid out.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Twice the width so the band starts and ends fully off the text. For a 300 px
                // view gradientX runs 0 to 600, moving the bright middle from -150 to 450.
                float width = 2 * view.getWidth();
                // "gradientX" must match ShimmerTextView's setGradientX, because ObjectAnimator
                // finds the setter by name. Renaming either one stops the sweep.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "gradientX",
                        direction == 0 ? 0 : width, direction == 0 ? width : 0);
                animator.setRepeatCount(repeatCount);
                animator.setDuration(duration);
                animator.setStartDelay(startDelay);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setShimmering(true);
                    }

                    // With the default infinite repeat this runs only when the animator is ended
                    // or cancelled.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setShimmering(false);
                    }
                });
                animator.start();
            }
        });
    }
}
