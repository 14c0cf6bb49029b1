/*
 * Keeps six views of the room list screen as final fields: the adaptive ad frame, the room image,
 * the back image, a progress bar, the room list and a "no record" text. The constructor takes
 * seven views and stores only those six.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * All fields are final and assigned only in the constructor, so a view cannot be swapped after the
 * binding is created.
 */
public abstract class RoomListBaseBinding extends ViewDataBinding {
  public final FrameLayout flAdaptive;
  public final ImageView imgRoom;
  public final ProgressBar progressBar;
  public final RecyclerView rvRooms;
  public final TextView txtNoRecordFound;
  public final ImageView imgBack;


    /**
     * layoutToolbar is accepted but dropped. Parameter names differ from the field names, for
     * example recyclerViewRooms becomes rvRooms.
     */
    public RoomListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout FLAdaptive
        , ImageView img_back
        , ImageView ImgRoom
        , LinearLayout layoutToolbar
        , ProgressBar progressBar
        , RecyclerView recyclerViewRooms
        , TextView txtNoRecordFound
        ) {
        // The fields are assigned after this call, in an order that differs from the argument
        // order; for example, img_back comes second but is stored last.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdaptive = FLAdaptive;
        this.imgRoom = ImgRoom;
        this.progressBar = progressBar;
        this.rvRooms = recyclerViewRooms;
        this.txtNoRecordFound = txtNoRecordFound;
        this.imgBack = img_back;
    }

}
