/*
 * Binds the rating dialog layout: five star images, five emoji images and two text views. A static
 * table gives these twelve ids slots 1 to 12, and mapBindings() fills 13 slots with the root in
 * slot 0. The constructor casts the slots into RatingDialogBaseBinding's argument order, keeps the
 * root LinearLayout in its own field and schedules the first rebind. With no variables or observed
 * fields, a rebind does nothing beyond resetting dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class RatingDialogBinding extends RatingDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Stars take slots 1 to 5, emojis take 6 to 10, txtNo takes 11 and txt_yes takes 12; the
     * highest slot, 12, is why 13 is passed to mapBindings().
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgStar1, 1);
        viewsWithIds.put(R.id.imgStar2, 2);
        viewsWithIds.put(R.id.imgStar3, 3);
        viewsWithIds.put(R.id.imgStar4, 4);
        viewsWithIds.put(R.id.imgStar5, 5);
        viewsWithIds.put(R.id.imgEmoji1, 6);
        viewsWithIds.put(R.id.imgEmoji2, 7);
        viewsWithIds.put(R.id.imgEmoji3, 8);
        viewsWithIds.put(R.id.imgEmoji4, 9);
        viewsWithIds.put(R.id.imgEmoji5, 10);
        viewsWithIds.put(R.id.txtNo, 11);
        viewsWithIds.put(R.id.txt_yes, 12);
    }
    // views
    public final LinearLayout root;

    public RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The emoji slots 6 to 10 are passed first, then the star slots 1 to 5, then txtNo (11)
        // and txt_yes (12); the base class depends on this order.
        super(bindingComponent, root,0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                );
        // The root field holds the LinearLayout from slot 0. In setRootTag(root) below, the name
        // refers to the constructor parameter, which hides the field.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so the binding reports pending work until the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every pending bit under the lock, so a later hasPendingBindings() returns false until invalidateAll()
                // runs again.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings() and invalidateAll() write under.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 and replaces the all-ones start value, then hands off to requestRebind().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change triggers a rebind.
        return false;
    }
}
