/*
 * Binds a splash layout's four views with ids, plus its root, to ActivitySplashBinding's fields.
 * mapBindings fills a 5-entry array from the static table. The second constructor reorders the
 * slots into the base's parameters, and mDirtyFlags records whether a bind is pending.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class GradientBinding extends ActivitySplashBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything pending until the constructor's invalidateAll() sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slots 1 to 4; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imageView5, 1);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.txtKUKU, 2);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.text, 3);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imgGrad, 4);
    }

    public GradientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * rootLayout takes slot 0 and splashLogo takes imageView5 (1); both are passed in index order.
     */
    public GradientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in index order. splashGradient takes imgGrad (4), splashLoader takes
        // text (3) and splashText takes txtKUKU (2).
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2]);
        // rootLayout is slot 0, so this clears the root view's tag.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every base field is set before a bind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
