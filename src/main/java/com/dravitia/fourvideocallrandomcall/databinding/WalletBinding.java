/*
 * Builds the coin-history binding from an inflated RelativeLayout root. mapBindings fills a
 * seven-slot array, with the root at 0 and the six ids of sViewsWithIds at 1 to 6. The second
 * constructor casts each slot into the matching base-class field. No variables exist, so
 * setVariable refuses every id and the rebind cycle only sets and clears mDirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

/**
 * Binding of activity_myhistory.
 */
public class WalletBinding extends WalletBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots tie to the casts below: 1 toolbar, 2 back image, 3 balance, 4 date, 5 recycler, 6
        // progress. Changing one side alone throws ClassCastException, or silently swaps the two
        // TextViews if 3 and 4 are exchanged.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.roomsRecycler, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[3]
        // comes first as balanceText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[1]);
        // The root is kept as mboundView0, outside the base fields. Its tag is cleared before
        // setRootTag attaches this binding to it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins with a pending rebind (flag 1), which the first executeBindings clears to 0.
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
        // false tells the caller the variable id is unknown, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
