/*
 * Binds the home screen, which includes the advice_header layout as a nested binding. A static
 * includes table tells mapBindings() to put a HeaderBackBinding in slot 1, and an id table puts
 * six views in slots 2 to 7. The constructor passes these to HomeBaseBinding, registers the header
 * as a contained binding and keeps the layout root in root2. invalidateAll(), executeBindings()
 * and hasPendingBindings() each forward to the header as well, so both bindings stay in step.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class HomeBinding extends HomeBaseBinding  {

    /**
     * The 8 matches the slot count passed to mapBindings() in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds;
    static {
        // Index 0 is the root view; its included advice_header layout goes into slot 1, inflated
        // from R.layout.advice_header.
        includes.setIncludes(0, new String[] {"advice_header"}
                , new int[] {1}
                , new int[] {R.layout.advice_header});
        // Id slots start at 2 because slot 1 is taken by the include; bannerAdContainer1 takes
        // slot 7, the highest.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgFree, 2);
        viewsWithIds.put(R.id.nativeAdContainer, 3);
        viewsWithIds.put(R.id.imgBannerFour, 4);
        viewsWithIds.put(R.id.imgBannerTwo, 5);
        viewsWithIds.put(R.id.imgBannerEight, 6);
        viewsWithIds.put(R.id.bannerAdContainer1, 7);
    }
    // views
    public final RelativeLayout root2;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 rather than 0. Slot 7 (bannerAdContainer1) is passed as
        // root, while the real layout root in slot 0 goes to root2 below.
        super(bindingComponent, root,1
                , (RelativeLayout) bindings[7]
                , (HeaderBackBinding) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
                );
        // Runs before the constructor's own invalidateAll() call, with adviceHeader already set by the base
        // constructor.
        setContainedBinding(this.adviceHeader);

        // Holds the layout root from slot 0, kept apart from the inherited root field, which holds
        // the banner container.
        this.root2 = (RelativeLayout) bindings[0];
        this.root2.setTag(null);
        setRootTag(root);
        // Invalidates both this binding and the header, which is why setContainedBinding() has to
        // come first.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // After its own bits are cleared, the header binding is passed to executeBindingsOn().
        executeBindingsOn(adviceHeader);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked under the lock, and the header's are checked outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone is enough to report the home binding as pending, for example right
        // after adviceHeader.invalidateAll().
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 rather than 1, then also calls invalidateAll() on the header, so both bindings end up
            // flagged.
            dirtyFlags = 2;
        }
        // Relies on adviceHeader being non-null; during construction, super() has already assigned
        // it before this runs.
        adviceHeader.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so no id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it always returns false.
        return false;
    }
}
