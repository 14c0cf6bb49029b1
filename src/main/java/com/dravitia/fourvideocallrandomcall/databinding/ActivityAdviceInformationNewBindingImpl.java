/*
 * Concrete binding for the advice information layout. A static table maps view ids to slots in an
 * 8-element array, mapBindings fills that array from the inflated root, and the constructor casts
 * each slot into the base class fields. Slot 0 is the root, slot 1 is the included advice_header
 * binding, and slots 2 to 7 hold the views with ids. The layout has no variables, so binding work
 * consists of tracking a dirty flag and forwarding to the header.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class ActivityAdviceInformationNewBindingImpl extends ActivityAdviceInformationNewBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // The capacity of 8 matches the array size given to mapBindings. setIncludes places the
        // advice_header binding at slot 1, under the view at slot 0.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"advice_header"}, new int[] {1}, new int[] {R.layout.advice_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgFree, 2);
        viewsWithIds.put(R.id.nativeAdContainer, 3);
        viewsWithIds.put(R.id.imgBannerEight, 4);
        viewsWithIds.put(R.id.txtJoinLive, 5);
        viewsWithIds.put(R.id.bannerAdContainer1, 6);
        viewsWithIds.put(R.id.bannerAdContainer, 7);
    }
    public final RelativeLayout rootLayout;

    public ActivityAdviceInformationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates with the filled array. The 8 must cover every slot used, 0 through 7, so
        // adding an id to the map requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public ActivityAdviceInformationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (HeaderBackBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers the header as a contained binding, so rebind requests made by the header are
        // routed through this binding.
        setContainedBinding(adviceHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared here, and
        // setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks this binding with flag 0x2 and calls invalidateAll() on the included header too, so hasPendingBindings()
        // reports pending work until executeBindings() runs.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported even when this binding's own flags are clear, as long as the
        // header still has something to bind.
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


        @Override
        public void executeBindings() {
            // Clears this binding's flags before calling executeBindingsOn with the included header.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            executeBindingsOn(this.adviceHeader);
        }
        /**
         * Starts as all ones. Java runs this initializer after the super constructor returns, and
         * the constructor's later call to invalidateAll() replaces it with 0x2.
         */
        public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notice never causes a rebind.
        return false;
    }
}
