/*
 * Keeps a final reference to a header's back ImageView, set once by the constructor;
 * HeaderLayoutBinding fills it from the view mapped to R.id.imgbackk.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class HeaderBackBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBack;


    public HeaderBackBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout header
        , android.widget.ImageView imgBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
    }

}
