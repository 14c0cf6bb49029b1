/*
 * Binds a call screen whose RelativeLayout root holds one included advice_header layout and twelve
 * id-tagged views. The one-argument constructor lets mapBindings walk the inflated tree into a
 * 14-slot array, and the second constructor casts each slot and passes it to MainActivityBinding
 * in that class's parameter order. Pending work is tracked by one dirtyFlags value: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, and each of these steps is
 * also carried out on the header binding.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.ios.IosSlider;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerTextView;

public class CallActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the include and slots 2 to 13 the id-tagged views, which
        // gives the size 14 used here and in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 0, is tagged advice_header, lands in slot 1 and
        // is inflated from R.layout.advice_header; the constructor casts that slot to
        // HeaderBackBinding.
        sIncludes.setIncludes(0
                , new String[]{"advice_header"}
                , new int[]{1}
                , new int[]{R.layout.advice_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBannerOne, 2);
        sViewsWithIds.put(R.id.call, 3);
        sViewsWithIds.put(R.id.rlAd, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.nativeAdContainer, 6);
        sViewsWithIds.put(R.id.imgBannerFour, 7);
        sViewsWithIds.put(R.id.call1, 8);
        sViewsWithIds.put(R.id.txtShimmer1, 9);
        sViewsWithIds.put(R.id.imgBannerTwo, 10);
        sViewsWithIds.put(R.id.imgBannerThree, 11);
        sViewsWithIds.put(R.id.bannerAdContainer1, 12);
        sViewsWithIds.put(R.id.bannerAdContainer, 13);
    }

    // views
    public final RelativeLayout rootLayout;

    public CallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the one included binding. Slot 13 (bannerAdContainer) and slot 4
        // (rlAd) are passed, but the superclass keeps no field for them, and slot 5 (id img) ends
        // up in the field imgFree.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[12]
                , (IosSlider) bindings[3]
                , (IosSlider) bindings[8]
                , (HeaderBackBinding) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (ShimmerTextView) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // adviceHeader is assigned inside the MainActivityBinding constructor, so this
        // registration has to come after super to see the header from slot 1.
        setContainedBinding(adviceHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work, because the value is only ever compared
                // with zero. When this runs from the constructor, it overwrites the all-ones value
                // that the field initializer wrote right after super returned.
                dirtyFlags = 0x2L;
        }
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while this object's flag or the header's hasPendingBindings() reports pending work.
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
            // This is the only place the flag returns to zero. The header is then handed to executeBindingsOn().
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
