/*
 * Concrete binding for the live screen layout. Six ids map to slots 1 to 6, mapBindings fills a
 * 7-slot array from the root, and the constructor casts the slots into the base fields, with slot
 * 0 as the root RelativeLayout. There are no includes or variables, so the dirty state is a single
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class LiveActivityMainBindingImpl extends LiveActivityMainBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // null because the layout includes no other layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutToolbar, 1);
        viewsWithIds.put(R.id.imgbackkk, 2);
        viewsWithIds.put(R.id.ImgRoom, 3);
        viewsWithIds.put(R.id.recyclerView_rooms, 4);
        viewsWithIds.put(R.id.progress_bar, 5);
        viewsWithIds.put(R.id.FLAdaptive, 6);
    }
    public final RelativeLayout rootLayout;

    public LiveActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six id slots. Adding an id to the map requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public LiveActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of LiveActivityMainBinding; for example, slot 6 is
        // FLAdaptive and slot 2 is imgbackkk. Keep them matched to viewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // The root has no id entry and is reached only through slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit. hasPendingBindings is true while it is set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


        @Override
        public void executeBindings() {
            synchronized(this) {
                // Nothing is bound, so running the bindings only clears the flag.
                this.dirtyFlags = 0;
            }
        }
        /**
         * The all-ones initializer runs after the super constructor; the constructor's call to invalidateAll()
         * then sets it to 0x1.
         */
        public  long dirtyFlags = 0xffffffffffffffffL;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
