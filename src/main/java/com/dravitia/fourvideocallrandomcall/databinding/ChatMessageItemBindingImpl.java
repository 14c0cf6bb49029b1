/*
 * Binds a chat message row. Four view IDs map to slots 1–4 of a five-slot array, and the root
 * LinearLayout is slot 0. Slots 3, 2, 1 and 4 go to BaseChatItemBinding in that order, profile
 * image first. No variables or observed fields are bound, so dirtyFlags is the only state:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMessageItemBindingImpl extends BaseChatItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Username is slot 1 and message is slot 2, but the base constructor takes the message view
     * before the username view, so slot numbers and argument order differ.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.username_time, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0 plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // The root is cast to LinearLayout, so a layout whose root is another type fails here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all references are set, so the scheduled rebind can use them.
        invalidateAll();
    }

    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work while any dirty bit is set; it is read under the same lock that executeBindings() and
     * invalidateAll() use.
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this row declares no binding variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
