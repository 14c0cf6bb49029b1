/*
 * Builds a dating list item binding from an inflated row. The static table assigns eighteen view
 * IDs to slots 1–18, and mapBindings fills a nineteen-slot array with the RelativeLayout root at
 * slot 0. The constructor reorders those slots into DatingAdapterBinding's parameter order.
 * Nothing is bound to data afterwards. The class only tracks whether a rebind is pending through
 * dirtyFlags, which invalidateAll() sets to 1, executeBindings() clears and hasPendingBindings()
 * tests, all while holding the instance lock.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class DatingAdapterBindingImpl extends DatingAdapterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table follows slot numbers, not the base constructor's order. For example, R.id.LLRoom
     * is slot 1 but the third view argument, and R.id.ImgRoom is slot 4 but the first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.LLRoom, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.ImgRoom1, 3);
        sViewsWithIds.put(R.id.ImgRoom, 4);
        sViewsWithIds.put(R.id.txtNew, 5);
        sViewsWithIds.put(R.id.txtonlinell, 6);
        sViewsWithIds.put(R.id.imgOnline, 7);
        sViewsWithIds.put(R.id.txtonline, 8);
        sViewsWithIds.put(R.id.txtage, 9);
        sViewsWithIds.put(R.id.txtcountry, 10);
        sViewsWithIds.put(R.id.txtProfileName, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.imgLive, 13);
        sViewsWithIds.put(R.id.txtCount, 14);
        sViewsWithIds.put(R.id.txtProfileViews, 15);
        sViewsWithIds.put(R.id.txtProfileLikes, 16);
        sViewsWithIds.put(R.id.relbrod, 17);
        sViewsWithIds.put(R.id.llroomnew, 18);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public DatingAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the eighteen mapped IDs plus the root slot, so a new ID at slot 19 needs this
        // raised to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Expects the array from mapBindings with 19 entries. A slot whose ID is not found in the
     * layout stays null and is passed through as null.
     */
    public DatingAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DatingAdapterBinding's constructor: slot 4 is imgRoom and slot 3 is
        // imgRoom1, the reverse of slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ProgressBar) bindings[2]
                , (CardView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
        );
        // Slot 0 is the row's root, and it must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the requested rebind sees every field assigned.
        invalidateAll();
    }

    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        // Holding the lock keeps this clear from interleaving with invalidateAll()'s write of 0x1.
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    /**
     * Returns true while dirtyFlags is nonzero, including the starting -1 value before invalidateAll() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidate all binding expressions and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, because the binding has no per-variable bits to track.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, since the row declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes never dirty this binding.
        return false;
    }
}
