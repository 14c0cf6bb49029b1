/*
 * Maps the account screen's ten views into ProfileBaseBinding: mapBindings fills an eleven-slot
 * array by the ids in sViewsWithIds. The constructor casts each slot and passes it in the base's
 * parameter order, with slot 0 as the RelativeLayout root. No variables exist, so binding only
 * sets and clears a dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of profilemyaccount.
 */
public class ProfileBinding extends ProfileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgHistory, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.txtNameUser, 5);
        sViewsWithIds.put(R.id.txtMobile, 6);
        sViewsWithIds.put(R.id.txtMint, 7);
        sViewsWithIds.put(R.id.memberCard, 8);
        sViewsWithIds.put(R.id.shareCard, 9);
        sViewsWithIds.put(R.id.rateCard, 10);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indexes 0 to 10; a smaller count would leave rateCard's slot out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive as 1, 4, 2, 3, 8, 10, 9, 7, 6, 5. For example, R.id.rateCard is 10, so
        // bindings[10] is cast to CardView and passed sixth into rateCard, and R.id.shareCard is
        // 9, passed seventh into shareCard.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[3]
                , (CardView) bindings[8]
                , (CardView) bindings[10]
                , (CardView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to write, so this only resets the flags to 0.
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
        // Returns false for any variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
