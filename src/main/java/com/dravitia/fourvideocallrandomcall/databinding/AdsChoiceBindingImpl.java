package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

/**
 * Binding for the ads choice layout, built on the room item base class.
 */
public class AdsChoiceBindingImpl extends BaseRoomItemBinding  {


    public static final ViewDataBinding.d sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Ads_container, 1);
        sViewsWithIds.put(R.id.imgAds, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.txt_yes, 4);
        sViewsWithIds.put(R.id.txt_no, 5);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public AdsChoiceBindingImpl(androidx.databinding.d bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdsChoiceBindingImpl(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
        // Order is container, container, image, then "no" at slot 5 before "yes" at slot 4, which
        // matches the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after the root has been captured.
        this.rootLayout.setTag(null);
        x(root);
        p();
    }
    // Clear the dirty flags after the bindings ran.
    @Override
    public void g() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    // Check if any bindings have pending updates.
    @Override
    public boolean o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidate all binding expressions and request a rebind.
    @Override
    public void p() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        v();
    }
}
