package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for AVLoadingIndicatorView (com.wang.avi, not served by the registry): a plain
 * indeterminate progress spinner where the layouts place the library's animated indicator.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    /**
     * Extends ProgressBar here; the library's indicator extends View and draws its own animation.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
