package com.github.romychab.slidetounlock;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.github.romychab.slidetounlock.renderers.TranslateRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the slide-to-unlock library's SlideLayout (not served by the registry): the child
 * with the id given to setChildId follows the finger along the slider; released past the slider's
 * threshold the slide is done and the listeners hear it, otherwise the child returns.
 */
public class SlideLayout extends FrameLayout implements ISlidingData {

    private final List<ISlideListener> listeners = new ArrayList<>();
    private ISlider slider;
    private IRenderer renderer = new TranslateRenderer();
    private boolean allowEventsAfterFinishing;
    private int childId;
    private boolean dragging;
    private boolean done;
    private float downX;
    private float position;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlider(ISlider slider) {
        this.slider = slider;
    }

    public void setRenderer(IRenderer renderer) {
        this.renderer = renderer;
    }

    public void setAllowEventsAfterFinishing(boolean allow) {
        this.allowEventsAfterFinishing = allow;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void addSlideListener(ISlideListener listener) {
        listeners.add(listener);
    }

    /** Brings the child back to its start and makes the slider ready for the next slide. */
    public void reset() {
        done = false;
        position = 0;
        View child = findViewById(childId);
        if (child != null) {
            renderer.onSlideReset(this, child);
        }
    }

    @Override
    public float getSlidePosition() {
        return position;
    }

    @Override
    public float getSlideLength() {
        View child = findViewById(childId);
        return child == null ? 0 : Math.max(0, getWidth() - child.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && startsOnChild(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View child = findViewById(childId);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = startsOnChild(event) && (!done || allowEventsAfterFinishing) && slider != null;
                downX = event.getX() - position;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    position = slider.slide(event.getX() - downX, getSlideLength());
                    renderer.onSlide(this, child);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (slider.isDone(position, getSlideLength())) {
                        done = true;
                        position = Math.signum(position) * getSlideLength();
                        renderer.onSlideDone(this, child);
                        for (ISlideListener listener : new ArrayList<>(listeners)) {
                            listener.onSlideDone(this, true);
                        }
                    } else {
                        position = 0;
                        renderer.onSlideReset(this, child);
                    }
                    return true;
                }
                break;
        }
        return dragging || super.onTouchEvent(event);
    }

    private boolean startsOnChild(MotionEvent event) {
        View child = findViewById(childId);
        if (child == null) {
            return false;
        }
        Rect hit = new Rect();
        child.getHitRect(hit);
        return hit.contains((int) event.getX(), (int) event.getY());
    }
}
