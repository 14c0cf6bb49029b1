/*
 * Binds the gift list layout, in which one id maps to slot 1 and the root fills slot 0.
 * mapBindings() fills a two-slot array, which the constructor passes to GiftListBaseBinding before
 * it clears the root's tag, stores itself on the root and schedules a rebind. With no variables or
 * observed fields, a rebind only resets dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class GiftListBinding extends GiftListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only recyclerviewgift has an id entry; together with the root in slot 0 it accounts for the
     * 2 passed to mapBindings().
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerviewgift, 1);
    }

    public GiftListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public GiftListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the inherited root field and slot 1 becomes giftGrid.
        super(bindingComponent, root,0
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[1]
                );
        // this.root is the inherited field that super() has just set from slot 0.
        this.root.setTag(null);
        setRootTag(root);
        // Called last so that every field is in place before a rebind is scheduled.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() sets the flags back to 0.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 and replaces the all-ones start value before requestRebind() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it never returns true.
        return false;
    }
}
