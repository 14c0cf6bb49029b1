/*
 * Binds one coin pack row whose root is a ConstraintLayout, with ten id-tagged views and no
 * included layouts or variables. mapBindings fills an 11-slot array (slot 0 the root, slots 1 to
 * 10 from sViewsWithIds), and the second constructor casts each slot and hands it to
 * PackItemBinding in that class's order. dirtyFlags only records whether a rebind is pending.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class CoinWatchBindingImpl extends PackItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offlab, 1);
        sViewsWithIds.put(R.id.imgcoin, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.llgetcoin, 4);
        sViewsWithIds.put(R.id.imgcoonn, 5);
        sViewsWithIds.put(R.id.txtcoin, 6);
        sViewsWithIds.put(R.id.lltimewatch, 7);
        sViewsWithIds.put(R.id.txttimecwatchoin, 8);
        sViewsWithIds.put(R.id.txtbotomprice, 9);
        sViewsWithIds.put(R.id.txtprice, 10);
    }

    public CoinWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CoinWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are bound. Slot 6 (txtcoin) becomes coinText,
        // slot 10 (txtprice) becomes priceText and slot 4 (llgetcoin) becomes buyButton, while
        // slot 8 is the last argument and gets no field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // rootLayout is the superclass field taken from slot 0. Its layout tag is cleared now that
        // the binding array has been built.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is bound here, so clearing the flag is the whole rebind, and
            // hasPendingBindings then reports false until invalidateAll runs again.
            dirtyFlags = 0;
        }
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
