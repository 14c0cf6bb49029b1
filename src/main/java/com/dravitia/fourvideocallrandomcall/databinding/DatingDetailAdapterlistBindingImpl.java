/*
 * Concrete binding for a dating detail list item. The static map assigns eleven view ids to slots
 * 1 through 11, mapBindings fills a 12-slot array from the inflated item, and the constructor
 * casts each slot into the DatingDetailItemBinding parameters, with slot 0 as the CardView root.
 * There are no includes and no variables, so binding only sets and clears a single dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class DatingDetailAdapterlistBindingImpl extends DatingDetailItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // null because this item includes no other layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.LLRoom, 1);
        viewsWithIds.put(R.id.ImgRoom1, 2);
        viewsWithIds.put(R.id.ImgRoom, 3);
        viewsWithIds.put(R.id.txtNew, 4);
        viewsWithIds.put(R.id.txtProfileViews, 5);
        viewsWithIds.put(R.id.txtProfileLikes, 6);
        viewsWithIds.put(R.id.ImgPlay, 7);
        viewsWithIds.put(R.id.FLAds, 8);
        viewsWithIds.put(R.id.watch_video, 9);
        viewsWithIds.put(R.id.FLAdsBtn, 10);
        viewsWithIds.put(R.id.LLAdsLoader, 11);
    }
    public final CardView cardRoot;

    public DatingDetailAdapterlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public DatingDetailAdapterlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers. For
        // example, slot 8 (FLAds) is the first argument and slot 1 (LLRoom) is the seventh. A cast
        // that disagrees with the inflated view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            );
        // The root has no entry in the id map and is reached only through slot 0.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. With no included binding, there is nothing else to
                // invalidate.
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
                // The layout has no expressions, so running the bindings only clears the flag.
                this.dirtyFlags = 0;
            }
        }
        /**
         * The all-ones initializer runs after the super constructor; the constructor's call to invalidateAll()
         * then sets it to 0x1.
         */
        public  long dirtyFlags = 0xffffffffffffffffL;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }
}
