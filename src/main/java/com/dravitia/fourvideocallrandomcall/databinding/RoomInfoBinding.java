/*
 * Keeps final references to a room's icon, root ConstraintLayout, active count text and name text,
 * each set once by the constructor. RoomButtonBinding supplies them from the slots that
 * mapBindings resolved.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class RoomInfoBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView roomIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView roomActiveCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView roomName;


    /**
     * roomActiveCount and roomName are both TextViews, so only their order here keeps them apart;
     * RoomButtonBinding passes bindings[3] and then bindings[2].
     */
    public RoomInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView roomIcon
        , android.widget.LinearLayout llButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView roomActiveCount
        , android.widget.TextView roomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomIcon = roomIcon;
        this.rootLayout = rootLayout;
        this.roomActiveCount = roomActiveCount;
        this.roomName = roomName;
    }

}
