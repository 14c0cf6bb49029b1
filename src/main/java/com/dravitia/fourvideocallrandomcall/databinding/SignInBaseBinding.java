/*
 * Receives the sign-in screen's three text buttons and a layout but declares no fields, so it
 * passes only the component, root and field count up to ViewDataBinding.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SignInBaseBinding extends ViewDataBinding {

    public SignInBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSignIn
        , TextView btnSignOUT
        , TextView btnSkip
        , LinearLayout linearLayout
        ) {
        // Only these three values reach the superclass; the view arguments go nowhere else.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
