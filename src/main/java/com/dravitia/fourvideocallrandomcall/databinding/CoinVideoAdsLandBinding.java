/*
 * Binds the landscape coin offer layout to PackListItemBinding's fields, with no data expressions.
 * It follows the same path as CoinVideoAdsBinding but with 13 ids and a 14-entry array.
 * lltimewatch and txttimecwatchoin are absent, so txtbotomprice sits at slot 12 and txtprice at
 * slot 13. mCoinDirtyFlags alone tracks whether a bind is pending.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class CoinVideoAdsLandBinding extends PackListItemBinding  {

    /**
     * Null because the layout has no includes, so there is nothing to forward to.
     */
    public static final ViewDataBinding.IncludedLayouts sCoinIncludes = null;
    public static final SparseIntArray sCoinViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mCoinDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slots 1 to 11 match CoinVideoAdsBinding; only slots 12 and 13 differ.
        sCoinViewsWithIds.put(R.id.offlab, 1);
        sCoinViewsWithIds.put(R.id.FLCoin, 2);
        sCoinViewsWithIds.put(R.id.imgcoin, 3);
        sCoinViewsWithIds.put(R.id.imgIconPlay, 4);
        sCoinViewsWithIds.put(R.id.FLVideoAds, 5);
        sCoinViewsWithIds.put(R.id.img1, 6);
        sCoinViewsWithIds.put(R.id.img2, 7);
        sCoinViewsWithIds.put(R.id.relativeLayout, 8);
        sCoinViewsWithIds.put(R.id.llgetcoin, 9);
        sCoinViewsWithIds.put(R.id.imgcoonn, 10);
        sCoinViewsWithIds.put(R.id.txtcoin, 11);
        sCoinViewsWithIds.put(R.id.txtbotomprice, 12);
        sCoinViewsWithIds.put(R.id.txtprice, 13);
    }

    public CoinVideoAdsLandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the 13 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sCoinIncludes, sCoinViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mCoinDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mCoinDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value; requestRebind() then schedules a bind that sets it back
            // to 0.
            mCoinDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CoinVideoAdsLandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, llgetcoin, becomes btnGetCoins, and slot 12 fills the relativeLayout2 parameter.
        // The base turns slot 0 into constraintRoot.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[10], (RelativeLayout) bindings[9], (ImageView) bindings[1],
                (RelativeLayout) bindings[8], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[12],
                (TextView) bindings[11], (TextView) bindings[13]);
        // constraintRoot holds slot 0, the root ConstraintLayout, whose tag is cleared here.
        constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never dirty this binding.
        return false;
    }
}
