/*
 * Abstract base for a live-user item binding: the constructor forwards the binding component, root
 * and field count to ViewDataBinding and keeps two images, a LinearLayout and a TextView as public
 * final fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.utils.MaskableFrameLayout;

public abstract class ItemLiveUserBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final LinearLayout linearLayout;
    public final ImageView secondImage;
    public final TextView textView;

    /**
     * Of the eight views passed in, firstImage, linearLayout, secondImage and textView are the
     * ones stored as fields.
     */
    public ItemLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, LinearLayout linearLayout, MaskableFrameLayout maskableLayout, ImageView secondImage, ProgressBar progressBar, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.linearLayout = linearLayout;
        this.secondImage = secondImage;
        this.textView = textView;
    }
}
