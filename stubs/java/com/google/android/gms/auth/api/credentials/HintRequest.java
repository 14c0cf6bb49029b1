// Stand-in for Google Play services' HintRequest (play-services-auth): what kind of hint the picker is asked for.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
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
