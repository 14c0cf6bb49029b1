/*
 * Hosts a horizontal slide-to-unlock control whose sliding child, ios_child, shakes in an endless
 * loop while a shimmer animation runs on the label. initView runs from the constructor: it
 * inflates the layout, sets the forward horizontal slider and the alpha-fading renderer, plays the
 * first shake and starts the loop. Every loop step is posted on shakeHandler, so removing its
 * callbacks in onDetachedFromWindow stops the loop, and onAttachedToWindow starts it again.
 */
package com.dravitia.fourvideocallrandomcall.ios;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerAnimator;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerTextView;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.github.romychab.slidetounlock.SlideLayout;
import com.github.romychab.slidetounlock.sliders.Direction;
import com.github.romychab.slidetounlock.sliders.HorizontalSlider;

public class IosSlider extends SlideLayout {

    /**
     * Set in initView from the constructor, so it is non-null before any posted shake step runs.
     */
    public FrameLayout childLayout;
    /** Carries the shake loop, so a detach can stop it. */
    public Handler shakeHandler = new Handler();

    public IosSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Static forwarders that the posted runnables call to continue the loop.
     */
    public static void runShake(IosSlider iosSlider) {
        iosSlider.shakeChild();
    }

    public static void runScheduleShake(IosSlider iosSlider) {
        iosSlider.scheduleShake();
    }

    // scheduleShake and shakeChild call each other, so the child keeps shaking in a loop
    public final void scheduleShake()
    {
        // After 1000 ms the child's animation is cleared and shakeChild queues the next shake;
        // with the 1200 ms step below, one full cycle takes 2200 ms.
        shakeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                childLayout.clearAnimation();
                IosSlider.runShake(IosSlider.this);
            }

        }, 1000);
    }

    public final void shakeChild() {
        shakeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                childLayout.clearAnimation();
                childLayout.startAnimation(CommonClass.Animation(R.anim.shake_anim_advice, getContext()));
                runScheduleShake(IosSlider.this);
            }

        }, 1200);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop that a detach stopped; a loop already running is replaced.
        shakeHandler.removeCallbacksAndMessages(null);
        scheduleShake();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shakeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public final void initView() {
        inflate(getContext(), R.layout.ios_slider, this);

        ShimmerTextView tv = findViewById(R.id.txtShimmer);
        childLayout = findViewById(R.id.ios_child);

        setSlider(new HorizontalSlider(Direction.FORWARD));
        setRenderer(new SliderAlphaRenderer(this));
        setAllowEventsAfterFinishing(true);
        setChildId(R.id.ios_child);

        childLayout.startAnimation(CommonClass.Animation(R.anim.shake_anim_advice, getContext()));
        // This post happens before the view is attached; onAttachedToWindow removes it and posts
        // the loop afresh.
        scheduleShake();

        ShimmerAnimator animator = new ShimmerAnimator();
        // A repeat count of 10000 with 1000 ms runs keeps the shimmer going for about 10000
        // seconds, after a 300 ms start delay.
        animator.setRepeatCount(10000);
        animator.setDuration(1000);
        animator.setStartDelay(300);
        animator.setDirection(0);

        animator.start(tv);

        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

}
