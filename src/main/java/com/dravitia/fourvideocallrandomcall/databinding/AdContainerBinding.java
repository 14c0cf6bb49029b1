/*
 * Binds an ad container layout that includes a header layout as a nested HeaderBackBinding.
 * mapBindings builds the header binding at slot 1 from sIncludes and finds the other views through
 * sViewsWithIds. The constructor passes them to BaseAdviceLayoutBinding and links the header as a
 * contained binding. Each lifecycle call reaches the header as well: invalidateAll() invalidates
 * it, executeBindings() runs it and hasPendingBindings() also asks it.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class AdContainerBinding extends BaseAdviceLayoutBinding  {

    /**
     * Sized 6 to match the binding array; only entry 0, the root, includes a layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. invalidateAll() later sets 2, and hasPendingBindings() treats any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;

    static {
        // the advice header layout is included at binding index 1
        sIncludes.setIncludes(0, new String[] {"advice_header"},
                        new int[] {1},
                        new int[] {com.dravitia.fourvideocallrandomcall.R.layout.advice_header});
        // Covers slots 2 to 5, since the include takes slot 1 and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imgFree, 2);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.nativeAdContainer, 3);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.bannerAdContainer1, 4);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.bannerAdContainer, 5);
    }

    public AdContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the header is bound in the same pass.
        executeBindingsOn(adviceHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 2 rather than 1, but any nonzero value still reads as pending.
                mDirtyFlags = 2L;
        }
        adviceHeader.invalidateAll();
        requestRebind();
    }

    /**
     * mainLayout receives slot 4, bannerAdContainer1, because the base stores its second
     * RelativeLayout argument. imgIcon gets imgFree (2) and frameMask gets nativeAdContainer (3).
     */
    public AdContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (HeaderBackBinding) bindings[1]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
                );
        // Links the header to this binding before invalidateAll() below calls into it; the super
        // constructor has already set adviceHeader.
        setContainedBinding(adviceHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
