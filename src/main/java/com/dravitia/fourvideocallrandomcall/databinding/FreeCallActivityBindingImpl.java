/*
 * Binds a free-call screen whose RelativeLayout root holds an included advice_header layout and
 * five id-tagged views. The one-argument constructor has mapBindings build a 7-slot array, and the
 * second casts the slots and passes them to BaseAdsContainerBinding. invalidateAll,
 * hasPendingBindings and executeBindings keep one dirtyFlags value in step with the header
 * binding.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class FreeCallActivityBindingImpl extends BaseAdsContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size is 7: slot 0 is the root, slot 1 the advice_header include inside it, and slots
        // 2 to 6 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"advice_header"}
                , new int[]{1}
                , new int[]{R.layout.advice_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFree, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.imgBannerEight, 4);
        sViewsWithIds.put(R.id.bannerAdContainer1, 5);
        sViewsWithIds.put(R.id.bannerAdContainer, 6);
    }

    // views
    public final RelativeLayout rootLayout;

    public FreeCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FreeCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 6, 5, 1, 4, 2, 3, so bannerAdContainer (6) comes before
        // bannerAdContainer1 (5) and imgBannerEight (4) before imgFree (2). Both pairs share a
        // type, so that order alone decides which view each receives. The count 1 matches the one
        // included binding.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (HeaderBackBinding) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // adviceHeader is inherited and assigned during super, so registering it here, after
        // super, picks up the header from slot 1.
        setContainedBinding(adviceHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. Invalidating the header as well means the
                // later executeBindingsOn(adviceHeader) finds work to run there too.
                dirtyFlags = 0x2L;
        }
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports pending work if this object's flag is nonzero or the header's hasPendingBindings() returns
        // true. Either one is enough.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only step that brings hasPendingBindings() back to false for this object.
            // Nothing here clears single bits.
            dirtyFlags = 0;
        }
        executeBindingsOn(adviceHeader);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
