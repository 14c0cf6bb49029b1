package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame a native ad is shown in, in the small or the large card of am_activity_native_ads_temp.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(AdStyle styles) {
        if (styles.getPrimaryBackground() != null) {
            setBackground(styles.getPrimaryBackground());
        }
    }
}
