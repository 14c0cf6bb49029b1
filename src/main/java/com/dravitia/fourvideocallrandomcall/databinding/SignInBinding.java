/*
 * Binds the sign-in screen, whose root is a ConstraintLayout. A static table gives four view ids
 * slots 1 to 4, and mapBindings() fills five slots. The constructor passes the views to
 * SignInBaseBinding, keeps the root in its own field, stores itself on the root and schedules a
 * rebind. With no variables or observed fields, a rebind only resets dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class SignInBinding extends SignInBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids get slots in the order btnSkip, linearLayout, btnSignIn, btnSignOUT; the super call
     * passes slots 3, 4, 1 and 2 in the base class's parameter order.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnSkip, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        viewsWithIds.put(R.id.btnSignIn, 3);
        viewsWithIds.put(R.id.btnSignOUT, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The highest slot, 4, plus the root in slot 0 gives the count of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                );
        // The only field this binding exposes is the ConstraintLayout from slot 0.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 until the first rebind.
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
        // No binding variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it never returns true.
        return false;
    }
}
