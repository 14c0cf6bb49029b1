// Stand-in for Google Play services' CredentialPickerConfig (play-services-auth): how the hint picker looks.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {
    public static final class Builder {
        public Builder setShowCancelButton(boolean showCancelButton) {
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig();
        }
    }
}
