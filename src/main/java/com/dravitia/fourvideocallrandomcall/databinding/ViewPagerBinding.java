/*
 * Keeps final references to a pager container FrameLayout, a back ImageView and a ViewPager2. Each
 * is set once by the constructor from eleven views that a subclass supplies in a fixed order.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout pagerContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgRoomBack;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;


    /**
     * Four ImageView parameters come in a row, so only position decides that the second of them,
     * imgRoomBack, becomes the imgRoomBack field.
     */
    public ViewPagerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView10
        , android.widget.FrameLayout pagerContainer
        , android.widget.ImageView imgRoomIcon
        , android.widget.ImageView imgRoomBack
        , android.widget.ImageView roomIcon
        , android.widget.ImageView imageView12
        , de.hdodenhof.circleimageview.CircleImageView imageView13
        , android.widget.RelativeLayout relativeLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.TextView txtRoomActiveCount
        , android.widget.TextView txtRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerContainer = pagerContainer;
        this.imgRoomBack = imgRoomBack;
        this.viewPager = viewPager;
    }

}
