package com.dravitia.fourvideocallrandomcall.noInternet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.NetworkChecker;
import com.dravitia.fourvideocallrandomcall.R;

/**
 * Shown when a screen finds no connection. Retry checks the connection again: once it is back the
 * dialog closes and the screen starts over; while it is not, the dialog stays and says so. Close
 * only closes the dialog.
 */
public class NoInternetDialog extends Dialog implements NoInternetCallback, ConnectionListener {

    private final Activity activity;

    /**
     * The constructor is private, so instances come only from Builder.build().
     */
    private NoInternetDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_internet);
        findViewById(R.id.noInternetRetry).setOnClickListener(v -> onRetry());
        // Close never checks the connection again.
        findViewById(R.id.noInternetClose).setOnClickListener(v -> onDismiss());
    }

    @Override
    public void onRetry() {
        // A new NetworkChecker is built on each tap, and onConnectionChanged is reused, so a retry
        // and a reported change take the same path.
        onConnectionChanged(new NetworkChecker(activity).isConnected());
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // When online, the dialog is dismissed before its activity is recreated. When offline, the
        // dialog stays open and only its message changes.
        if (isConnected) {
            dismiss();
            activity.recreate();
        } else {
            ((TextView) findViewById(R.id.noInternetMessage)).setText(R.string.no_internet_still_offline);
        }
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(activity);
        }
    }
}
