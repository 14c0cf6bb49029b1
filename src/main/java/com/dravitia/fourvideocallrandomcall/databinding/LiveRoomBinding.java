/*
 * Declares the live room screen's view fields, each set once by the constructor from views
 * supplied in a fixed order. Field names describe roles and often differ from the parameter and
 * layout id names, so the constructor body shows which view backs which field.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravitia.fourvideocallrandomcall.broadcasting.ui.VideoGridContainer;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the live room screen. ActivityLiveRoomBindingImpl passes 31 views by position, so adding or
 * reordering a parameter means reordering its casts to match.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    /**
     * Filled from FlChatView, slot 22, through the frameTwo parameter.
     */
    public final FrameLayout chatInputLayout;
    /**
     * RLMainWait, slot 10, arrives as relativeOne; bottomLayout below comes from bottom_container,
     * slot 18, as relativeTwo.
     */
    public final RelativeLayout callingLayout;
    public final RelativeLayout bottomLayout;
    /**
     * Set from chronometer (8); viewerCount below is set from counter (7).
     */
    public final Chronometer callTimer;
    public final TextView viewerCount;
    /**
     * edtChat, slot 23, passed in as chatInput.
     */
    public final EditText messageInput;
    /**
     * iconView (4), passed in as profileImage; this is a different view from
     * panelBroadcasterImage, which is imgProfile (11).
     */
    public final CircleImageView broadcasterImage;
    public final ImageView callButton;
    public final CircleImageView panelBroadcasterImage;
    public final RelativeLayout coinPackButton;
    public final LinearLayout footerLayout;
    /**
     * The custom grid container at slot 1, mVideoGridContainer.
     */
    public final VideoGridContainer videoGrid;
    /**
     * recyclerview (16), the list without the msg suffix.
     */
    public final RecyclerView quickMessageList;
    public final RecyclerView messageList;
    public final ImageView giftAnimationImage;
    /**
     * Set from roomName, slot 5.
     */
    public final TextView broadcasterName;
    public final FrameLayout giftPanel;
    /**
     * tabs (29); it sits beside giftViewPager, which is viewPagerr (31).
     */
    public final TabLayout giftTabs;
    public final TextView panelBroadcasterName;
    public final TextView coinText;
    public final ViewPager giftViewPager;
    /**
     * viewdd, slot 28, typed only as View.
     */
    public final View dividerView;

    /**
     * Several fields take an argument with a different name. coinPackButton comes from
     * liveNameSpaceLayouttt, footerLayout from ll, giftAnimationImage from rlfooter and giftPanel from tab.
     */
    public LiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameOne, FrameLayout frameTwo, RelativeLayout relativeOne, RelativeLayout relativeTwo, AppCompatImageView btnCallEnd1
        , ImageView chatt, Chronometer chronometer, TextView counterText, EditText chatInput, CircleImageView profileImage
        , ImageView img, ImageView liveIcon, CircleImageView avatarImage, ImageView imgddd, ImageView imgg
        , ImageView imggift, RelativeLayout liveNameSpaceLayout, RelativeLayout liveNameSpaceLayouttt, RelativeLayout liveRoomTopLayout, LinearLayout ll
        , VideoGridContainer videoGrid, RecyclerView recyclerView, RecyclerView recyclerviewmsg, ImageView rlfooter, TextView roomName
        , FrameLayout tab, TabLayout tabs, TextView txtName, TextView txtcoindisplay, ViewPager viewPagerr
        , View viewdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.chatInputLayout = frameTwo;
        this.callingLayout = relativeOne;
        this.bottomLayout = relativeTwo;
        this.callTimer = chronometer;
        this.viewerCount = counterText;
        this.messageInput = chatInput;
        this.broadcasterImage = profileImage;
        // liveIcon is the twelfth parameter, so the impl's slot 21 cast must stay in that
        // position.
        this.callButton = liveIcon;
        this.panelBroadcasterImage = avatarImage;
        this.coinPackButton = liveNameSpaceLayouttt;
        this.footerLayout = ll;
        this.videoGrid = videoGrid;
        this.quickMessageList = recyclerView;
        // messageList holds recyclerviewmsg, while quickMessageList keeps the other list.
        this.messageList = recyclerviewmsg;
        this.giftAnimationImage = rlfooter;
        this.broadcasterName = roomName;
        this.giftPanel = tab;
        this.giftTabs = tabs;
        // panelBroadcasterName is filled from txtName and coinText from txtcoindisplay.
        this.panelBroadcasterName = txtName;
        this.coinText = txtcoindisplay;
        this.giftViewPager = viewPagerr;
        this.dividerView = viewdd;
    }

}
