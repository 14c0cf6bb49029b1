/*
 * Binds a free-ad screen: a RelativeLayout root with an included advice_header and three
 * id-matched views, handed to InformationTwoBinding. mapBindings fills a 5-slot array, the
 * constructor casts the slots, links the header as a child and calls invalidateAll. Each pass
 * clears this binding's flag and then runs the header's own pending bindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class FreeAdBinding extends InformationTwoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, header 1, imgFree 2, nativeAdContainer 3, bannerAdContainer 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The advice_header include under the root becomes the child binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"advice_header"}, new int[]{1}, new int[]{R.layout.advice_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFree, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.bannerAdContainer, 4);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FreeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FreeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field. Slot 4 is passed first, then the header, imgFree and
        // nativeAdContainer, so InformationTwoBinding keeps slot 2 as imageView and slot 3 as
        // frameContainer.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (HeaderBackBinding) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3]);
        // The header's rebind requests now go through this binding.
        this.setContainedBinding(this.adviceHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flag reset, so a change made meanwhile triggers another pass.
        executeBindingsOn(adviceHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also counts as pending here.
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The header is dirtied too, so one scheduled pass covers both.
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed; any change returns false.
        return false;
    }
}
