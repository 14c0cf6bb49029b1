/*
 * Keeps a single image view as a final field, set once by the constructor after ViewDataBinding
 * has been initialized.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBaseBinding extends ViewDataBinding {
  public final ImageView image;


    /**
     * A subclass must pass the layout's image view as the last argument.
     */
    public SingleImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
