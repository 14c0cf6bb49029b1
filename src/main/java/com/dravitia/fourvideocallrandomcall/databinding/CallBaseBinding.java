/*
 * Declares typed fields for a call-waiting screen's views and fills them once from positional
 * constructor arguments. Twenty-seven views are passed and twenty kept. The
 * AVLoadingIndicatorView, the AppCompatImageView, the ImageView passed as extraImage and the four
 * extra layouts and texts are dropped. Eleven arguments are CircleImageView avatars, so a subclass
 * that lists two of them in the wrong order still compiles and puts an image in the wrong field.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallBaseBinding extends ViewDataBinding {

    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout containerLayout;
    public final RippleBackground rippleBackground;
    public final CircleImageView avatar1;
    public final CircleImageView avatar10;
    public final CircleImageView avatar11;
    public final CircleImageView avatar2;
    public final CircleImageView avatar3;
    public final CircleImageView avatar4;
    public final CircleImageView avatar5;
    public final CircleImageView avatar6;
    public final CircleImageView avatar7;
    public final CircleImageView avatar8;
    public final CircleImageView avatar9;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timerText;

    public final FrameLayout frameLayout;

    /**
     * Because statusText and frameLayout sit between avatar9 and avatar10, an argument list built
     * purely by avatar number fails to compile rather than mismatching silently. Within each run
     * of avatars, though, a swap compiles.
     */
    public CallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout topLayout, LinearLayout bottomLayout, ConstraintLayout containerLayout, AVLoadingIndicatorView loadingIndicator
            , AppCompatImageView appCompatExtra, RippleBackground rippleBackground, ImageView extraImage, CircleImageView avatar1
            , CircleImageView avatar2, CircleImageView avatar3, CircleImageView avatar4, CircleImageView avatar5, CircleImageView avatar6
            , CircleImageView avatar7, CircleImageView avatar8, CircleImageView avatar9, TextView statusText, FrameLayout frameLayout
            , CircleImageView avatar10, CircleImageView avatar11, ImageView iconImage, LinearLayout extraLayout1, LinearLayout extraLayout2
            , TextView extraText1, TextView extraText2, TextView nameText, TextView timerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
        this.rippleBackground = rippleBackground;
        this.avatar1 = avatar1;
        this.avatar10 = avatar10;
        this.avatar11 = avatar11;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.avatar6 = avatar6;
        this.avatar7 = avatar7;
        this.avatar8 = avatar8;
        this.avatar9 = avatar9;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timerText = timerText;
        this.frameLayout = frameLayout;
    }

}
