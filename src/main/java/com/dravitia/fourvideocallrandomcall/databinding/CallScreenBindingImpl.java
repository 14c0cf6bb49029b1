/*
 * Concrete binding for the call screen. Views are looked up by the fourteen IDs in the static
 * table and land in slots 1–14 of a fifteen-slot array, with the root FrameLayout at slot 0. The
 * constructor forwards those slots to CallScreenBinding in its parameter order. No variables or
 * observed fields exist, so the binding only tracks dirtyFlags: invalidateAll() sets one bit and
 * requests a rebind, executeBindings() clears it and hasPendingBindings() reports it, each locking
 * on the instance.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class CallScreenBindingImpl extends CallScreenBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are independent of CallScreenBinding's parameter order, and the constructor
     * translates between them. For example, R.id.FLFakeCallArea is slot 6 yet is the first view
     * argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCallArea, 1);
        sViewsWithIds.put(R.id.fullscreenRenderer, 2);
        sViewsWithIds.put(R.id.pipRenderer, 3);
        sViewsWithIds.put(R.id.call_fragment_container, 4);
        sViewsWithIds.put(R.id.hud_fragment_container, 5);
        sViewsWithIds.put(R.id.FLFakeCallArea, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.buttons_call_container, 8);
        sViewsWithIds.put(R.id.button_call_switch_camera, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.mute_btn, 11);
        sViewsWithIds.put(R.id.voice_btn, 12);
        sViewsWithIds.put(R.id.surfaceView1, 13);
        sViewsWithIds.put(R.id.chronometer, 14);
    }
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;
    public CallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the fourteen mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout has at that slot, or construction throws
        // ClassCastException. For example, slot 9 (button_call_switch_camera) must be an
        // AppCompatImageView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Chronometer) bindings[14]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (android.view.SurfaceView) bindings[13]
            , (android.widget.VideoView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root itself, since the root is not listed in sViewsWithIds.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so a rebind scheduled here sees a fully built
        // binding.
        invalidateAll();
    }
    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        // Taking the same lock as invalidateAll() means a concurrent invalidate either lands
        // before this clear and is consumed, or lands after it and leaves 0x1 pending.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    // Check if any bindings have pending updates.
    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
