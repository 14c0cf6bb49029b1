/*
 * Binds a message-ad screen: a RelativeLayout root with an included advice_header and six
 * id-matched views, passed to BaseMessageAdBinding. mapBindings fills an 8-slot array, the
 * constructor casts the slots, links the header as a child and calls invalidateAll. Each pass
 * clears this binding's flag and runs the header's pending bindings, since the layout has no
 * variables.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class MessageAdBinding extends BaseMessageAdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root 0, header 1, and ids 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"advice_header"}, new int[]{1}, new int[]{R.layout.advice_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFree, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.imgBannerSix, 5);
        sViewsWithIds.put(R.id.bannerAdContainer1, 6);
        sViewsWithIds.put(R.id.bannerAdContainer, 7);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MessageAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MessageAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order traced: slot 6 (bannerAdContainer1) becomes layoutRoot, slot 5 (imgBannerSix)
        // imageOne, slot 2 (imgFree) imageTwo and slot 3 (nativeAdContainer) frameContainer.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[7], (RelativeLayout) bindings[6], (HeaderBackBinding) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4]);
        // Makes the header forward its rebind requests here.
        this.setContainedBinding(this.adviceHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header binds after this binding's flag is reset.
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
        // Dirties the header as well, so the scheduled pass refreshes both.
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since there are none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
