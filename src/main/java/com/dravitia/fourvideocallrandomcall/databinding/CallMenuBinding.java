/*
 * Keeps final references to a call menu's three ConstraintLayout buttons, its back image, a banner
 * container and a native ad container. All are filled once from views that the subclass
 * HomeCallBinding looks up by id. The constructor receives ten views in a fixed order and copies
 * six of them into fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class CallMenuBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bannerAdContainer;
    /**
     * btnRandomCall, btnStrangerCall and btnVideoCall share the ConstraintLayout type, so only
     * their order in the constructor keeps them apart.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnRandomCall;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnStrangerCall;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnVideoCall;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBack;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout nativeAdContainer;


    /**
     * The ImageView parameters RealVideoCall, call, fack and imgBack are interchangeable to the
     * compiler, so only imgBack's position decides which view becomes the imgBack field.
     */
    public CallMenuBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView RealVideoCall
        , android.widget.RelativeLayout bannerAdContainer
        , androidx.constraintlayout.widget.ConstraintLayout btnRandomCall
        , androidx.constraintlayout.widget.ConstraintLayout btnStrangerCall
        , androidx.constraintlayout.widget.ConstraintLayout btnVideoCall
        , android.widget.ImageView call
        , android.widget.ImageView fack
        , android.widget.LinearLayout header
        , android.widget.ImageView imgBack
        , android.widget.FrameLayout nativeAdContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer = bannerAdContainer;
        this.btnRandomCall = btnRandomCall;
        this.btnStrangerCall = btnStrangerCall;
        this.btnVideoCall = btnVideoCall;
        this.imgBack = imgBack;
        this.nativeAdContainer = nativeAdContainer;
    }

}
