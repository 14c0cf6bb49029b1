package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class HomeAltBinding extends InformationBinding  {

    /**
     * Static index tables: 0 is the root, 1 the included advice_header, and 2 to 7 the views
     * mapped below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Eight slots for indexes 0 to 7. This must stay equal to the 8 passed in the first
        // constructor and cover the highest index used.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"advice_header"}, new int[] {1}, new int[] {R.layout.advice_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgFree, 2);
        viewsWithIds.put(R.id.nativeAdContainer, 3);
        viewsWithIds.put(R.id.txtJoinLive, 4);
        viewsWithIds.put(R.id.imgBannerSix, 5);
        viewsWithIds.put(R.id.bannerAdContainer1, 6);
        viewsWithIds.put(R.id.bannerAdContainer, 7);
    }
    public final RelativeLayout bannerAdContainerRoot;

    public HomeAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public HomeAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map above. Here imgBannerSix is index 5 and txtJoinLive index 4, the
        // reverse of ActivityAdviceInformationNewBindingImpl, so the two classes' casts cannot be copied across.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (HeaderBackBinding) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        setContainedBinding(adviceHeader);
        // Index 0 is the layout root; it has no entry in viewsWithIds.
        this.bannerAdContainerRoot = (RelativeLayout) bindings[0];
        this.bannerAdContainerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks this binding with flag 0x2 and propagates invalidateAll() to the included header, so hasPendingBindings() stays
        // true until executeBindings() runs.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding's flags or the header's report work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


        @Override
        public void executeBindings() {
            // Resets this binding's flags, then calls executeBindingsOn with the included header.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            executeBindingsOn(this.adviceHeader);
        }
        /**
         * The all-ones initializer runs after the super constructor; the constructor's call to invalidateAll()
         * then sets the value to 0x2.
         */
        public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
