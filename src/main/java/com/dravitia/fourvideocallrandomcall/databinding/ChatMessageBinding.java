/*
 * Binds the chat message row layout. A static table gives each view id a slot number,
 * mapBindings() fills an array of five slots from the root view, and the constructor passes those
 * slots to the base class before it marks the binding dirty. The binding declares no variables and
 * observes no fields, so setVariable() and onFieldChange() handle nothing. executeBindings() does
 * nothing except clear dirtyFlags, which hasPendingBindings() and invalidateAll() share under the
 * same lock.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class ChatMessageBinding extends ChatMessageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids get slots 1 to 4 because slot 0 is the root view; the highest slot is 4, which is why
     * mapBindings() is asked for 5 slots.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.username, 1);
        viewsWithIds.put(R.id.imgsticker, 2);
        viewsWithIds.put(R.id.message, 3);
        viewsWithIds.put(R.id.messagemain, 4);
    }
    // views
    public final LinearLayout mboundView0;

    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its id must have in the layout, so a layout change to a
        // view's type fails here with a ClassCastException. Slot 1, the username id, is passed as
        // txtUsername.
        super(bindingComponent, root,0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's layout tag; setRootTag() then records this binding on that same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings() once.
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
        // No binding variables exist, so every variableId is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
