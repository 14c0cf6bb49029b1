/*
 * Binds the chat room screen layout. A static table maps five view ids to slots 1 to 5, and
 * mapBindings() fills six slots with the root in slot 0. The constructor casts each slot and
 * passes it to ChatRoomBaseBinding, then flags the binding dirty and schedules a rebind. The
 * binding has no variables or observed fields, so a rebind only resets dirtyFlags to zero.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class ChatRoomBinding extends ChatRoomBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The FlNativeBannerAds id fills slot 3 and is passed first, as the ad frame; the slot numbers
     * here do not follow the order of the constructor arguments.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutToolbar, 1);
        viewsWithIds.put(R.id.imgBack, 2);
        viewsWithIds.put(R.id.FlNativeBannerAds, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
        viewsWithIds.put(R.id.rv_chat_room, 5);
    }

    public ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is one more than the highest slot here, 5, which leaves room for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with the layoutToolbar id, in slot 1, becomes layoutToolbar. The root in slot 0
        // is passed as myToolbar and dropped.
        super(bindingComponent, root,0
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[5]
                );
        // Clears the root's layout tag.
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the super() call has taken all the views it
        // needs from the array.
        setRootTag(root);
        // Must come after the super() call, because invalidateAll() schedules a rebind on a
        // binding that has to be fully built.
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
        // True from the moment the binding is built until the first executeBindings() call,
        // because invalidateAll() leaves the value at 1.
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
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is ever marked dirty from here.
        return false;
    }
}
