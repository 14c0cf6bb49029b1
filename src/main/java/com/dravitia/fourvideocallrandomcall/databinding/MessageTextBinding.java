/*
 * Keeps a final reference to a message TextView, set once by the constructor; MessageRowBinding
 * supplies it from the view mapped to R.id.message.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class MessageTextBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView message;


    public MessageTextBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

}
