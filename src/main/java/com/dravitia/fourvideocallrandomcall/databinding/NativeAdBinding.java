/*
 * Keeps final references to two CardView containers and an ad TemplateView. Each is set once by
 * the constructor from views a subclass supplies.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class NativeAdBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @androidx.annotation.NonNull
    public final com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.TemplateView templateView;


    /**
     * The two CardView parameters and the two TemplateView parameters are each told apart only by
     * position, so a caller that swaps a pair still compiles.
     */
    public NativeAdBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardOne
        , androidx.cardview.widget.CardView cardTwo
        , com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.TemplateView templateView1
        , com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.TemplateView templateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.templateView = templateView1;
    }

}
