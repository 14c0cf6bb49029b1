/*
 * Binds a pack list dialog whose RelativeLayout root holds three id-tagged views and no includes
 * or variables. mapBindings fills a 4-slot array, with slot 0 the root and slots 1 to 3 from
 * sViewsWithIds. The constructor passes slots 2, 1 and 3, so imgClose becomes the close button, ll
 * is handed over and dropped, and rv_list_pack becomes the list.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class PackListBindingImpl extends DialogProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.rv_list_pack, 3);
    }

    // views
    public final RelativeLayout rootLayout;

    public PackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping has found the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind. Because executeBindings only clears
        // the flag, this first pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this binding, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
