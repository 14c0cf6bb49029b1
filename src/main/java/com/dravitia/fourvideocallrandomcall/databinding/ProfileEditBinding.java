/*
 * Concrete binding for a profile form layout. Twenty-one view ids map to slots 1 to 21,
 * mapBindings fills a 22-slot array from the root, and the constructor casts each slot into the
 * RegisterMobiBinding parameters, with slot 0 as the ConstraintLayout root. The layout has no
 * includes or variables, so binding work is limited to one dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;
import com.facebook.login.widget.LoginButton;
import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditBinding extends RegisterMobiBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // null because the form includes no other layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.textView3, 2);
        viewsWithIds.put(R.id.txtDetail, 3);
        viewsWithIds.put(R.id.linearLayout2, 4);
        viewsWithIds.put(R.id.sss, 5);
        viewsWithIds.put(R.id.userPicc, 6);
        viewsWithIds.put(R.id.userPic, 7);
        viewsWithIds.put(R.id.imgGirl, 8);
        viewsWithIds.put(R.id.EditProfileImage, 9);
        viewsWithIds.put(R.id.imgEdit, 10);
        viewsWithIds.put(R.id.txtImage, 11);
        viewsWithIds.put(R.id.nameEdit, 12);
        viewsWithIds.put(R.id.EmailEdit, 13);
        viewsWithIds.put(R.id.phoneEdit, 14);
        viewsWithIds.put(R.id.done, 15);
        viewsWithIds.put(R.id.dddd, 16);
        viewsWithIds.put(R.id.add, 17);
        viewsWithIds.put(R.id.imggoogle, 18);
        viewsWithIds.put(R.id.imgfacebook, 19);
        viewsWithIds.put(R.id.signInButtonFacebook, 20);
        viewsWithIds.put(R.id.spin_kit, 21);
    }
    public final ConstraintLayout rootLayout;

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is slot 0 plus slots 1 to 21, so adding an id to the map requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }
    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers. For
        // example, EditProfileImage is slot 9 but the first argument, and userPicc is slot 6 but
        // the last. imgfacebook (slot 19) and imggoogle (slot 18) are cast to FrameLayout. Any
        // cast that disagrees with the inflated view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (LoginButton) bindings[20]
            , (SpinKitView) bindings[21]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (CircleImageView) bindings[6]
            );
        // The root has no id entry and is reached only through slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the all-ones initial value, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit. hasPendingBindings reports true until executeBindings clears
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


        @Override
        public void executeBindings() {
            synchronized(this) {
                // The form has no expressions, so running the bindings only resets the flag.
                this.dirtyFlags = 0;
            }
        }
        /**
         * The all-ones initializer runs after the super constructor; the constructor's call to invalidateAll()
         * then sets it to 0x1.
         */
        public  long dirtyFlags = 0xffffffffffffffffL;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
