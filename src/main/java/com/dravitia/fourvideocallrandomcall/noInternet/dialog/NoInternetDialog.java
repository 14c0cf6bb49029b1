package com.dravitia.fourvideocallrandomcall.noInternet.dialog;

import android.app.Activity;

/**
 * The no-internet dialog as the splash and the live screen ask for it:
 * new NoInternetDialog(activity).create() or .build(), then show().
 */
public class NoInternetDialog {

    private final Activity activity;

    public NoInternetDialog(Activity activity) {
        this.activity = activity;
    }

    public com.dravitia.fourvideocallrandomcall.noInternet.NoInternetDialog create() {
        return new com.dravitia.fourvideocallrandomcall.noInternet.NoInternetDialog.Builder(activity).build();
    }

    /**
     * Same as create(); each call builds a new dialog from the builder, so nothing is cached
     * between calls.
     */
    public com.dravitia.fourvideocallrandomcall.noInternet.NoInternetDialog build() {
        return create();
    }
}
