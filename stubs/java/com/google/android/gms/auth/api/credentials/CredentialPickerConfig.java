// Stand-in for Google Play services' CredentialPickerConfig: how the hint picker would look. There is no
// picker to show here, so it keeps nothing.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {

    private CredentialPickerConfig() {
    }

    public static final class Builder {

        public Builder setShowCancelButton(boolean show) {
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig();
        }
    }
}
