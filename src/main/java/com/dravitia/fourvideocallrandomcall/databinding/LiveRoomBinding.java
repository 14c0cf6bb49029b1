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
 * Base for the live room screen. LiveRoomBinding2 passes 31 views by position, so adding or
 * reordering a parameter means reordering its casts to match.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final RelativeLayout relativeOne;
    public final RelativeLayout relativeTwo;
    public final Chronometer chronometer;
    public final TextView counterText;
    public final EditText chatInput;
    public final CircleImageView profileImage;
    public final ImageView liveIcon;
    public final CircleImageView avatarImage;
    public final RelativeLayout waitLayout;
    public final LinearLayout footerLayout;
    public final VideoGridContainer videoGrid;
    public final RecyclerView recyclerView;
    public final RecyclerView messageList;
    public final ImageView giftIcon;
    public final TextView roomNameText;
    public final FrameLayout chatFrame;
    public final TabLayout tabLayout;
    public final TextView coinText;
    public final TextView timeText;
    public final ViewPager viewPager;
    public final View dividerView;

    /**
     * Several fields take an argument with a different name. waitLayout comes from
     * liveNameSpaceLayouttt, footerLayout from ll, giftIcon from rlfooter and chatFrame from tab.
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
        this.frameTwo = frameTwo;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.chronometer = chronometer;
        this.counterText = counterText;
        this.chatInput = chatInput;
        this.profileImage = profileImage;
        this.liveIcon = liveIcon;
        this.avatarImage = avatarImage;
        this.waitLayout = liveNameSpaceLayouttt;
        this.footerLayout = ll;
        this.videoGrid = videoGrid;
        this.recyclerView = recyclerView;
        // messageList holds recyclerviewmsg, while recyclerView keeps the other list.
        this.messageList = recyclerviewmsg;
        this.giftIcon = rlfooter;
        this.roomNameText = roomName;
        this.chatFrame = tab;
        this.tabLayout = tabs;
        // coinText is filled from txtName and timeText from txtcoindisplay. Go by the argument,
        // not the field name.
        this.coinText = txtName;
        this.timeText = txtcoindisplay;
        this.viewPager = viewPagerr;
        this.dividerView = viewdd;
    }

}
