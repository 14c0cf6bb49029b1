/*
 * Declares typed fields for a call screen's views and fills them once from the constructor's
 * positional arguments. Of the eleven views passed in, six are kept; the loading indicator, both
 * extra LinearLayouts and both extra TextViews are accepted and dropped. The parameter named
 * backImage becomes btnReject and frameLayout becomes callActionLayout, so a caller must supply
 * views by position, not by these names.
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

import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTempBinding extends ViewDataBinding {

    public final AppCompatImageView btnReject;
    public final CircleImageView imgCaller;
    public final CircleImageView imgUser;
    public final ImageView heartImage;

    public final FrameLayout callActionLayout;

    public final ConstraintLayout rootLayout;

    /**
     * imgCaller and imgUser are adjacent and share a type, so their order decides which
     * view each field holds.
     */
    public ActivityTempBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, AVLoadingIndicatorView loadingIndicator, AppCompatImageView backImage, FrameLayout frameLayout
            , CircleImageView avatarImage, CircleImageView avatarImage2, ImageView iconImage, LinearLayout extraLayout1, LinearLayout extraLayout2
            , TextView extraText1, TextView extraText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnReject = backImage;
        this.callActionLayout = frameLayout;
        this.imgCaller = avatarImage;
        this.imgUser = avatarImage2;
        this.heartImage = iconImage;
    }

}
