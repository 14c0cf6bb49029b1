// Stand-in for Google Mobile Ads' AdRequest (play-services-ads 19.x): there is no ad service here and
// the stand-in loaders answer every request with a placeholder ad, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Targeting keywords mean nothing to the placeholder ads. */
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
