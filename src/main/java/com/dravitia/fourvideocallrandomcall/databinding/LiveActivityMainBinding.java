/*
 * Abstract base for a screen binding with a room list, a progress bar, a back image and an
 * adaptive frame. All four are exposed as final fields filled from the constructor.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveActivityMainBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flAdaptive;
    public final ImageView imgBackAction;
    public final ProgressBar progressBar;
    /**
     * Holds the view with id recyclerView_rooms.
     */
    public final RecyclerView recyclerViewRooms;
    /**
     * imgBackAction is the view with id imgbackkk, passed from index 2 in LiveActivityMainBindingImpl.
     * ImgRoom and layoutToolbar are passed in but get no field.
     */
    public LiveActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout FLAdaptive, ImageView ImgRoom, ImageView imgbackkk, RelativeLayout layoutToolbar, ProgressBar progressBar,
        RecyclerView recyclerViewRooms) {
        // The parent constructor runs before these assignments, so the fields are null until it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdaptive = FLAdaptive;
        this.imgBackAction = imgbackkk;
        this.progressBar = progressBar;
        this.recyclerViewRooms = recyclerViewRooms;
    }

}
