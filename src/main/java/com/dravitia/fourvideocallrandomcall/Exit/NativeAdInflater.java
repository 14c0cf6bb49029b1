/*
 * Inflates one of two fixed layouts into a new, detached view, using the LayoutInflater system
 * service of the given context.
 */
package com.dravitia.fourvideocallrandomcall.Exit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.R;

public class NativeAdInflater {
    public View inflateNativeAd(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout_ attributes on the layout's top element are ignored, and
        // the caller must attach the returned view itself.
        return inflater.inflate(R.layout.our_native_ad_layout_01, null, false);
    }

    public View inflateNativeBannerAd(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.our_native_banner_ad_layout_01, null, false);
    }

}
