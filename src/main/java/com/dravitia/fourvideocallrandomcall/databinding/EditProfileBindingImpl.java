/*
 * Concrete binding for the edit-profile screen. The static table maps twenty view IDs to slots
 * 1–20, mapBindings fills a twenty-one-slot array with the root at slot 0, and the constructor
 * passes those slots in EditProfileBinding's parameter order. The class keeps no root field of its
 * own. The root reaches the base class as its rootLayout argument and is read back from there.
 * dirtyFlags is the only state: invalidateAll() and executeBindings() change it, and
 * hasPendingBindings() tests it under the instance lock.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class EditProfileBindingImpl extends EditProfileBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Some IDs are spelled differently from the fields they fill. For example, R.id.editNikName
     * (slot 8) fills editNickName and R.id.TlFEMale (slot 13) fills tlFemale.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.FlNativeBannerAds, 3);
        sViewsWithIds.put(R.id.imgCircleProfile, 4);
        sViewsWithIds.put(R.id.imgEdit, 5);
        sViewsWithIds.put(R.id.txtNickName, 6);
        sViewsWithIds.put(R.id.llView, 7);
        sViewsWithIds.put(R.id.editNikName, 8);
        sViewsWithIds.put(R.id.RL_Gender, 9);
        sViewsWithIds.put(R.id.TlMale, 10);
        sViewsWithIds.put(R.id.imgBoy, 11);
        sViewsWithIds.put(R.id.txtmale, 12);
        sViewsWithIds.put(R.id.TlFEMale, 13);
        sViewsWithIds.put(R.id.imgGirl, 14);
        sViewsWithIds.put(R.id.txtfemale, 15);
        sViewsWithIds.put(R.id.TlSomeone, 16);
        sViewsWithIds.put(R.id.imgSomeone, 17);
        sViewsWithIds.put(R.id.txtSomeone, 18);
        sViewsWithIds.put(R.id.btnEnterChatRoom, 19);
        sViewsWithIds.put(R.id.txtText, 20);
    }
    public long dirtyFlags = -1L;
    public EditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the twenty mapped IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public EditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the seventh view argument (rootLayout), so it must be a
        // RelativeLayout. Other slots are reordered too: slot 13 goes to tlFemale and slot 10 goes
        // to tlMale.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
            );
        // rootLayout is the base-class field stored by the super call above, so this line depends
        // on that call having received slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so any rebind it triggers sees a completed object.
        invalidateAll();
    }
    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Because this clear uses the same lock as invalidateAll(), a racing invalidate is
            // either absorbed by the clear or leaves 0x1 set for the next pass.
            this.dirtyFlags = 0x0;
        }
    }
    // Check if any bindings have pending updates.
    @Override
    public boolean hasPendingBindings() {
        // Also true for a new instance before invalidateAll() runs, since the field starts at -1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidate all binding expressions and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so each id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }
}
