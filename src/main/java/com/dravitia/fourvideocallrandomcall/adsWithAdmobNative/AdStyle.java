/*
 * Holds the look of a native ad template: a background drawable, typeface, text colour and text
 * size for each of the headline, body, call-to-action and advertiser texts, plus one primary
 * background. Fields are public and mutable, and the getters return them unchanged.
 */
package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Fields that are never set keep Java defaults: null for drawables and typefaces, 0 for colours
 * and 0f for sizes.
 */
public class AdStyle {
    public ColorDrawable headlineBackground;
    public Typeface headlineTypeface;
    public ColorDrawable bodyBackground;
    public Typeface bodyTypeface;
    public ColorDrawable callToActionBackground;
    public Typeface callToActionTypeface;
    public ColorDrawable advertiserBackground;
    public Typeface advertiserTypeface;

    public int headlineTextColor;
    public float headlineTextSize;

    public ColorDrawable primaryBackground;

    public int bodyTextColor;
    public float bodyTextSize;

    public int callToActionTextColor;
    public float callToActionTextSize;

    public int advertiserTextColor;
    public float advertiserTextSize;

    public ColorDrawable getHeadlineBackground() {
        return headlineBackground;
    }

    public float getHeadlineTextSize() {
        return headlineTextSize;
    }

    public Typeface getHeadlineTypeface() {
        return headlineTypeface;
    }

    public int getHeadlineTextColor() {
        return headlineTextColor;
    }

    public ColorDrawable getPrimaryBackground() {
        return primaryBackground;
    }

    //Body
    public ColorDrawable getBodyBackground() {
        return bodyBackground;
    }

    public float getBodyTextSize() {
        return bodyTextSize;
    }

    public Typeface getBodyTypeface() {
        return bodyTypeface;
    }

    public int getBodyTextColor() {
        return bodyTextColor;
    }

    //CallToAction
    public ColorDrawable getCallToActionBackground() {
        return callToActionBackground;
    }

    public float getCallToActionTextSize() {
        return callToActionTextSize;
    }

    public Typeface getCallToActionTypeface() {
        return callToActionTypeface;
    }

    public int getCallToActionTextColor() {
        return callToActionTextColor;
    }

    //Advertiser
    public ColorDrawable getAdvertiserBackground() {
        return advertiserBackground;
    }

    public float getAdvertiserTextSize() {
        return advertiserTextSize;
    }

    public Typeface getAdvertiserTypeface() {
        return advertiserTypeface;
    }

    public int getAdvertiserTextColor() {
        return advertiserTextColor;
    }

    /**
     * Creates its AdStyle in the constructor and has no setters, so callers configure it by
     * writing to the public style field before build().
     */
    public static class StyleBuilder {
        public AdStyle style;

        public StyleBuilder() {
            style = new AdStyle();
        }

        /**
         * Returns the same instance each time, not a copy, so later changes to style also change
         * any AdStyle already built from this builder.
         */
        public AdStyle build() {
            return style;
        }
    }
}
