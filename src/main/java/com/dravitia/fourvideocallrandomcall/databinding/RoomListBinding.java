/*
 * Binds the room list screen. A static table gives seven view ids slots 1 to 7, and mapBindings()
 * fills eight slots with the root LinearLayout in slot 0. The constructor casts each slot into
 * RoomListBaseBinding's argument order, keeps the root in mboundView0, stores itself on the root
 * and schedules the first rebind. With no variables or observed fields, a rebind only resets
 * dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class RoomListBinding extends RoomListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slots follow the order of the ids in the layout table, not the argument order;
     * FLAdaptive, in slot 7, is passed first.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutToolbar, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.ImgRoom, 3);
        viewsWithIds.put(R.id.recyclerView_rooms, 4);
        viewsWithIds.put(R.id.progress_bar, 5);
        viewsWithIds.put(R.id.txtNoRecordFound, 6);
        viewsWithIds.put(R.id.FLAdaptive, 7);
    }
    // views
    public final LinearLayout mboundView0;

    public RoomListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 covers the root in slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public RoomListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ImgRoom) becomes imgRoom and slot 2 (img_back) imgBack. Slot 1 (layoutToolbar)
        // is dropped by the base class.
        super(bindingComponent, root,0
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                );
        // The root layout gets its own field here because the base class has none for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag() then records this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, which sets it back to 0.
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
            // Returns true until the first rebind after construction or after each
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
        // No variables are declared, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so it always returns false.
        return false;
    }
}
