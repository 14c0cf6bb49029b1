/*
 * Binds an inflated ads-choice layout to view references. The static table maps five view IDs to
 * slots 1–5 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor hands slots 1–5 to BaseRoomItemBinding in that constructor's parameter order. No
 * variables or observable fields are bound, so dirtyFlags is the only state: invalidateAll() sets
 * it, executeBindings() clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class AdsChoiceBindingImpl extends BaseRoomItemBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are layout resource IDs and values are slot indexes; every index must stay below the
     * array size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Ads_container, 1);
        sViewsWithIds.put(R.id.imgAds, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.txt_yes, 4);
        sViewsWithIds.put(R.id.txt_no, 5);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public AdsChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 6 is the five mapped IDs plus slot 0 for the root, so adding an ID to the table
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdsChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already served mapBindings and is cleared here; setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every reference is assigned, so the rebind it schedules finds a complete
        // object.
        invalidateAll();
    }
    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    // Check if any bindings have pending updates.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidate all binding expressions and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
