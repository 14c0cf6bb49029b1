/*
 * Abstract holder for a dating list item's views. The constructor takes eighteen views in a fixed
 * order and keeps twelve as public final fields, exposing some parameters under new names: txtage
 * as txtAge, llroomnew as llRoomNew and txtonlinell as txtOnlineLayout. imgRoom1, ll,
 * progressBar3, relBrod, txtProfileLikes and txtProfileViews fill argument positions without
 * becoming fields. Subclasses must pass views in this order.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DatingAdapterBinding extends ViewDataBinding {

    public final ImageView imgRoom;
    public final FrameLayout llRoom;
    public final ImageView imgLive;
    public final ImageView imgOnline;
    public final LinearLayout llRoomNew;
    public final TextView txtCount;
    public final TextView txtNew;
    public final TextView txtProfileName;
    public final TextView txtAge;
    public final TextView txtCountry;
    public final TextView txtOnline;
    public final LinearLayout txtOnlineLayout;

    /**
     * Eight TextView and four ImageView parameters share types, so swapped arguments still
     * compile; only position ties each view to its field.
     */
    public DatingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgRoom
            , ImageView imgRoom1
            , FrameLayout LLRoom
            , ImageView imgLive
            , ImageView imgOnline
            , LinearLayout ll
            , LinearLayout llroomnew
            , ProgressBar progressBar3
            , CardView relBrod
            , TextView txtCount
            , TextView txtNew
            , TextView txtProfileLikes
            , TextView txtProfileName
            , TextView txtProfileViews
            , TextView txtage
            , TextView txtcountry
            , TextView txtonline
            , LinearLayout txtonlinell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRoom = imgRoom;
        // The LLRoom parameter, a FrameLayout, is exposed as llRoom.
        this.llRoom = LLRoom;
        this.imgLive = imgLive;
        this.imgOnline = imgOnline;
        this.llRoomNew = llroomnew;
        this.txtCount = txtCount;
        this.txtNew = txtNew;
        this.txtProfileName = txtProfileName;
        this.txtAge = txtage;
        this.txtCountry = txtcountry;
        this.txtOnline = txtonline;
        this.txtOnlineLayout = txtonlinell;
    }

}
