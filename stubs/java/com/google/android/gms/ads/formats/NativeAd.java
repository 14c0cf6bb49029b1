// Stand-in for Google Mobile Ads' formats.NativeAd (play-services-ads 19.x): only its Image type, the
// icon of a native ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
