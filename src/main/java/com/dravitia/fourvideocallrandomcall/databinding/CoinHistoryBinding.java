/*
 * Binds the coin history screen. A static table gives ten view ids slots 1 to 10, and
 * mapBindings() fills an array of 11 slots with the root in slot 0. The constructor casts every
 * slot into the argument order of CoinHistoryBaseBinding, clears the root's tag through the
 * inherited root field, and schedules the first rebind. No variables or observed fields exist, so
 * a rebind only resets dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class CoinHistoryBinding extends CoinHistoryBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The highest slot is 10, so mapBindings() is asked for 11 slots.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rrr, 1);
        viewsWithIds.put(R.id.imgBack, 2);
        viewsWithIds.put(R.id.txtmint, 3);
        // The balanceee id fills slot 4, which becomes txtBalance.
        viewsWithIds.put(R.id.balanceee, 4);
        viewsWithIds.put(R.id.toop, 5);
        viewsWithIds.put(R.id.ddd, 6);
        viewsWithIds.put(R.id.txtdatee, 7);
        viewsWithIds.put(R.id.txtcoin, 8);
        // The rv_chat_room id fills slot 9, which becomes rvCoinList.
        viewsWithIds.put(R.id.rv_chat_room, 9);
        viewsWithIds.put(R.id.progress_bar, 10);
    }

    public CoinHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public CoinHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as follows: 4 becomes txtBalance, 0 becomes root, 6 (ddd) becomes
        // imgBack2, 2 becomes imgBack, 10 becomes progressBar, 9 becomes rvCoinList and 7
        // (txtdatee) becomes txtDate.
        super(bindingComponent, root,0
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[10]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                );
        // this.root is the inherited field that super() set from slot 0; this class declares no
        // root field of its own.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, which executeBindings() resolves by setting
        // it back to 0.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first rebind, and again after each
            // invalidateAll().
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 and replaces the all-ones start value before requestRebind() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding defines no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so it always returns false.
        return false;
    }
}
