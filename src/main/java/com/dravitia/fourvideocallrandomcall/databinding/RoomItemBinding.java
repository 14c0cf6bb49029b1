/*
 * Builds the gift-row binding from an inflated root. mapBindings walks the view tree and fills an
 * array, putting the root at index 0 and each id in sViewsWithIds at its listed index. The second
 * constructor casts those slots into the base fields. The binding has no variables, so its whole
 * rebind cycle only sets and clears mDirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

/**
 * Binding of giftlist_item; its LinearLayout root is the base's giftItemLayout.
 */
public class RoomItemBinding extends RoomItemBaseBinding {

    /**
     * No layouts are included inside giftlist_item, so no include table is needed.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indexes must match the casts in the second constructor: bindings[1] becomes the
        // ImageView and bindings[2] the TextView.
        sViewsWithIds.put(R.id.giftImage, 1);
        sViewsWithIds.put(R.id.giftCoinText, 2);
    }

    /**
     * -1 marks every bit dirty until executeBindings resets the flags to 0.
     */
    public long mDirtyFlags = -1L;

    public RoomItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]);
        // The root's tag is cleared, then setRootTag ties this binding to the root view so it can
        // be found from it.
        this.giftItemLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
