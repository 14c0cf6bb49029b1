/*
 * Binds a room list row. Thirteen ids fill slots 1 to 13 of a 14-slot array. The root
 * ConstraintLayout in slot 0 is passed to RoomAdapterChatBinding along with the other views,
 * rather than being stored in a field of this class. Like the other bindings here it declares no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only manage one dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomAdapterChatBindingImpl extends RoomAdapterChatBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 during construction, then 1 after invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ImgRoomBack, 1);
        sViewsWithIds.put(R.id.ImgRoomIcon, 2);
        sViewsWithIds.put(R.id.txtRoomName, 3);
        sViewsWithIds.put(R.id.txtRoomActiveCount, 4);
        // img1 to img5 take slots 5 to 9, and all five are cast to CircleImageView in the
        // constructor.
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.img4, 8);
        sViewsWithIds.put(R.id.img5, 9);
        sViewsWithIds.put(R.id.FLAds, 10);
        sViewsWithIds.put(R.id.watch_video, 11);
        sViewsWithIds.put(R.id.FLAdsBtn, 12);
        sViewsWithIds.put(R.id.LLAdsLoader, 13);
    }

    public RoomAdapterChatBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 14 entries: the root plus the thirteen ids above.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public RoomAdapterChatBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The superclass receives slot 0 itself, cast to ConstraintLayout, as its sixth argument.
        // Slot 11 (watch_video) is passed last, as a LinearLayout.
        super(dataBindingComponent, root, 0, (FrameLayout) objArr[10], (LinearLayout) objArr[12], (ImageView) objArr[1], (ImageView) objArr[2],
                (LinearLayout) objArr[13], (ConstraintLayout) objArr[0], (CircleImageView) objArr[5],
                (CircleImageView) objArr[6], (CircleImageView) objArr[7], (CircleImageView) objArr[8],
                (CircleImageView) objArr[9], (TextView) objArr[4], (TextView) objArr[3], (LinearLayout) objArr[11]);
        this.mDirtyFlags = -1;
        // rootLayout is not assigned in this class; the tag is cleared through the inherited
        // field, which must already hold the slot 0 view by this point.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view values are computed.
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
        // No variables are declared, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never request a rebind.
        return false;
    }
}
