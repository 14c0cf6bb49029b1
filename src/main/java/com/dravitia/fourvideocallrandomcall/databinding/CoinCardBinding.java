/*
 * Binds the coin card layout, whose root view is a CardView. A static table gives five view ids
 * slots 1 to 5, and mapBindings() fills a six-slot array. The constructor passes the slots to
 * CoinCardBaseBinding, keeps the root in its own field, stores itself on the root view and flags a
 * rebind. Without variables or observed fields, each rebind only clears dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class CoinCardBinding extends CoinCardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids get slots in the order ddd, txtmsgg, txtdate, LLCoins, txtcoin; the super call reorders
     * them into the parameter order that the base class expects.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ddd, 1);
        viewsWithIds.put(R.id.txtmsgg, 2);
        viewsWithIds.put(R.id.txtdate, 3);
        viewsWithIds.put(R.id.LLCoins, 4);
        viewsWithIds.put(R.id.txtcoin, 5);
    }
    // views
    public final androidx.cardview.widget.CardView root;

    public CoinCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots cover ids 1 to 5 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public CoinCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (LLCoins) goes first, then slot 1 (ddd), slot 5 (txtcoin), slot 3 (txtdate) and
        // slot 2 (txtmsgg).
        super(bindingComponent, root,0
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // This class's own root field takes the CardView from slot 0. In setRootTag(root) just
        // below, the name refers to the constructor parameter, which hides the field inside this
        // constructor.
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() returns true until the first rebind
        // runs.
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
        // No binding variables exist; every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
