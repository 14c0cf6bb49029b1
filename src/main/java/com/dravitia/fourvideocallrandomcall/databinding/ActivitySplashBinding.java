/*
 * Holds five views of a splash layout as public final fields, set once in the constructor;
 * GradientBinding supplies them.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageView splashLogo;
    public final ImageView splashGradient;
    public final TextView splashLoader;
    public final ImageView splashText;

    /**
     * Parameter names differ from the fields: imageOne becomes splashLogo, imageTwo becomes
     * splashGradient, textKuku becomes splashLoader and imageThree becomes splashText. Callers
     * must pass the views in this order.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView imageOne, ImageView imageTwo, TextView textKuku, ImageView imageThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.splashLogo = imageOne;
        this.splashGradient = imageTwo;
        this.splashLoader = textKuku;
        this.splashText = imageThree;
    }

}
