/*
 * Binds a one-message row layout to MessageTextBinding. mapBindings returns the root in slot 0 and
 * the view with R.id.message in slot 1, and that view becomes the inherited message field. With no
 * variables or observable fields, the rebind cycle only moves dirtyFlags between 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public class MessageRowBinding extends com.dravitia.fourvideocallrandomcall.databinding.MessageTextBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.message is the only id, so it takes slot 1 beside the root at 0. That is why
        // mapBindings is asked for 2 slots; the view is later cast to TextView.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.message, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public MessageRowBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings() report pending work.
                dirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass, and the flag stays at 0x1 until executeBindings
        // clears it.
        requestRebind();
    }

    // whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super call registered 0 local fields, so no change notification can arrive, and false is
     * returned for every field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
