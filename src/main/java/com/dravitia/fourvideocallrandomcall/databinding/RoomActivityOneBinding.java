/*
 * Abstract base for a room list screen binding. It keeps the adaptive frame, back image, progress
 * bar and RecyclerView as final fields; the toolbar argument is not stored.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomActivityOneBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flAdaptive;
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public RoomActivityOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout flAdaptive, ImageView imgBack, RelativeLayout layoutToolbar,
        ProgressBar progressBar, RecyclerView recyclerView) {
        // The parameter order fixes what a subclass must pass: frame, back image, toolbar,
        // progress bar, then the list.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdaptive = flAdaptive;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
