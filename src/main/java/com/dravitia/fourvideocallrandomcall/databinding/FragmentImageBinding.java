/*
 * Holds the single RecyclerView of a fragment layout in a final field, set once by the constructor
 * that a subclass calls with its mapped view.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentImageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
