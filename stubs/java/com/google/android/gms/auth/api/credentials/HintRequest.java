// Stand-in for Google Play services' HintRequest: what the hint picker is asked for. The stand-in picker
// offers no hint whatever is asked, so the request keeps nothing.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {

    private HintRequest() {
    }

    public static final class Builder {

        public Builder setHintPickerConfig(CredentialPickerConfig config) {
            return this;
        }

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            return this;
        }

        public HintRequest build() {
            return new HintRequest();
        }
    }
}
