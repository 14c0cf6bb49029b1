/*
 * Binds a coin offer layout with a video ad option, rooted in a ConstraintLayout, to fields
 * declared in BaseHomeBinding. The static table assigns slots 1 to 15, and mapBindings fills a
 * 16-entry array. The second constructor casts each slot to the type the base constructor expects.
 * The only binding state is mCoinDirtyFlags: invalidateAll() sets it, executeBindings() clears it
 * and hasPendingBindings() reads it.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class CoinVideoAdsBinding extends BaseHomeBinding  {

    /**
     * Null because nothing is included, so there are no child bindings to run.
     */
    public static final ViewDataBinding.IncludedLayouts sCoinIncludes = null;
    public static final SparseIntArray sCoinViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs. invalidateAll() later replaces it with 1.
     */
    public long mCoinDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slots 1 to 15 have no gaps. Adding an id means a new slot 16, a size of 17 in
        // mapBindings and another cast.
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
        sCoinViewsWithIds.put(R.id.lltimewatch, 12);
        sCoinViewsWithIds.put(R.id.txttimecwatchoin, 13);
        sCoinViewsWithIds.put(R.id.txtbotomprice, 14);
        sCoinViewsWithIds.put(R.id.txtprice, 15);
    }

    public CoinVideoAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sCoinIncludes, sCoinViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only resets the flags.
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
            // Any nonzero value reads as pending, and requestRebind() then schedules
            // executeBindings().
            mCoinDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CoinVideoAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. For example, the third is img1 (6), the tenth is offlab
        // (1) and the twelfth is the root at slot 0, so each cast must sit where the base
        // constructor expects that type.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[10], (RelativeLayout) bindings[9], (LinearLayout) bindings[12],
                (ImageView) bindings[1], (RelativeLayout) bindings[8], (ConstraintLayout) bindings[0],
                (RelativeLayout) bindings[14], (TextView) bindings[11], (TextView) bindings[15],
                (TextView) bindings[13]);
        // Clears the tag through the base's constraintLayout field.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
