/*
 * Concrete binding for the gender-selection screen. Eleven view IDs map to slots 1–11 of a
 * twelve-slot array with the RelativeLayout root at slot 0, and the constructor forwards them in
 * GenderSelectBinding's parameter order. No data is bound. dirtyFlags records only whether a
 * rebind is pending: invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears
 * it, and hasPendingBindings() reads it, all under the instance lock.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class GenderSelectBindingImpl extends GenderSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table order is not argument order. Slot 5 (RL_Gender) and slot 9 (TlCon) are the first two
     * view arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.imgFree, 3);
        sViewsWithIds.put(R.id.nativeAdContainer, 4);
        sViewsWithIds.put(R.id.RL_Gender, 5);
        sViewsWithIds.put(R.id.lltext, 6);
        sViewsWithIds.put(R.id.txtMan, 7);
        sViewsWithIds.put(R.id.txtWoMan, 8);
        sViewsWithIds.put(R.id.TlCon, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.llNext, 11);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public GenderSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 covers the eleven mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public GenderSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the inflated types. For example, slot 10 must be the RecyclerView, and
        // slots 6 and 4 must both be FrameLayouts.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[11]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Slot 0 holds the root, which must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it schedules sees them.
        invalidateAll();
    }

    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
        }
    }

    /**
     * True from construction until executeBindings() clears the flag; a later invalidateAll()
     * makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidate all binding expressions and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, because no variables are declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields exist, so this never signals a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
