/*
 * Binds the advice screen layout. The static tables tell ViewDataBinding.mapBindings which views,
 * and which included header layout, go into which of nine slots. The constructor hands those slots
 * to BaseAdviceBinding. The binding methods keep one dirty-flag word and pass every invalidate,
 * check and rebind on to the nested header binding. No variables or observable fields are bound,
 * so a rebind only clears the flag and runs the header's own pending bindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class AdviceBinding extends BaseAdviceBinding {
    /**
     * Include table sized for 9 slots: the layout at slot 0 includes advice_header, and that
     * include's binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes read back in the constructor; for example R.id.imgFree lands
     * in slot 2 and is later cast to ImageView for imgFree.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Set to -1 during construction, then 2 by invalidateAll, and back to 0 by executeBindings;
     * any non-zero value means a pass is pending.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"advice_header"}, new int[]{1}, new int[]{R.layout.advice_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgFree, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.imgBannerFour, 4);
        sViewsWithIds.put(R.id.nativeAdContainerOne, 5);
        sViewsWithIds.put(R.id.imgBannerTwo, 6);
        sViewsWithIds.put(R.id.bannerAdContainer1, 7);
        sViewsWithIds.put(R.id.bannerAdContainer, 8);
    }

    public AdviceBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks root once and fills a 9-slot array: slot 0 is the root, slot 1 the
        // header binding, and slots 2 to 8 the views listed in sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AdviceBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Slots are passed in superclass parameter order, not index order; for example slot 8 goes
        // in as bannerAdContainer and slot 7 as bannerAdContainer1. A wrong cast type here fails
        // with ClassCastException while constructing.
        super(dataBindingComponent, root, 1, (RelativeLayout) objArr[8], (RelativeLayout) objArr[7], (HeaderBackBinding) objArr[1],
                (ImageView) objArr[4], (ImageView) objArr[6], (ImageView) objArr[2], (FrameLayout) objArr[3],
                (FrameLayout) objArr[5]);
        this.mDirtyFlags = -1;
        // Registers the header as a contained binding of this one, so this binding becomes its
        // parent.
        setContainedBinding(this.adviceHeaderBinding);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Runs last, after the header field is set, because it also invalidates the header and
        // then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The flag is cleared first, then the header executes its own pending bindings; this
        // binding has no expressions of its own to evaluate.
        ViewDataBinding.executeBindingsOn(this.adviceHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header is dirty, even if this binding's own flag is
        // 0.
        if (this.adviceHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.adviceHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
