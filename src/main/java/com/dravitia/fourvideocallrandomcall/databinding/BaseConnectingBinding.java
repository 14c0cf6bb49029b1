/*
 * Abstract base for the connecting screen's binding: its constructor passes only the binding
 * component, root view and observed-field count on to ViewDataBinding and declares no fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseConnectingBinding extends ViewDataBinding {

    public BaseConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount, AVLoadingIndicatorView avi, ImageView custom_loading_imageView, LinearLayout llConnecting, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
