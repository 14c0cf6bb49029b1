/*
 * Binds one chat row layout that declares no variables. The id table assigns four views to slots 1
 * to 4, mapBindings fills a 5-slot array with the root in slot 0, and the constructor hands the
 * views to ProfileInfoBinding. The dirty flag is the only state: invalidateAll sets it and
 * schedules a pass, and executeBindings just clears it, since there are no expressions to
 * evaluate.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatItemBinding extends ProfileInfoBinding {
    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.username, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.username_time, 4);
    }

    public ChatItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 5 is one more than the highest slot, 4, leaving slot 0 for the root.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChatItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Arguments follow the superclass order, not slot order: slot 2 as the circular profile
        // image, 3 as message, 1 as username and 4 as the time text. The local field count is 0.
        super(dataBindingComponent, root, 0, (CircleImageView) objArr[2], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[4]);
        // Every bit is set until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the root's plain tag once the view has been captured; setRootTag then attaches
        // this binding to root so it can be found from the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables, which tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind from here.
        return false;
    }
}
