package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Frame a native ad is shown in, in the small or the large card of am_activity_native_ads_temp.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(AdStyle styles) {
        // When the style has no primary background, the frame keeps its current background.
        if (styles.getPrimaryBackground() != null) {
            setBackground(styles.getPrimaryBackground());
        }
    }

    /** Shows the ad's headline, body and call to action in place of what the frame held. */
    public void setNativeAd(UnifiedNativeAd ad) {
        TextView text = new TextView(getContext());
        // Headline, body and call to action, one per line, in that order.
        text.setText(ad.getHeadline() + "\n" + ad.getBody() + "\n" + ad.getCallToAction());
        // Old children are removed first, so a second ad replaces the first one instead of
        // stacking under it.
        removeAllViews();
        addView(text);
    }
}
