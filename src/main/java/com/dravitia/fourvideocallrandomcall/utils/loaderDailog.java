/*
 * Shows a borderless loading dialog built from the loader layout, with an optional message, and
 * keeps it in a public field so callers can check or dismiss it later.
 */
package com.dravitia.fourvideocallrandomcall.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitia.fourvideocallrandomcall.R;

public class loaderDailog {

    public Dialog dialog;
    /**
     * Read only by the two-argument showDailog; the three-argument overload takes its cancel flag
     * from the caller instead.
     */
    public Boolean cancelable = false;

    public loaderDailog() {
    }

    public void dismiss() {
        // The null and isShowing checks let dismiss run before any dialog was shown, or twice in a
        // row, without error.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }


    public void showDailog(Context c, String title) {
        // Every call builds a fresh Dialog and overwrites the field, so dismiss and isShowing act
        // on the most recently shown one.
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.loader);
        dialog.setCancelable(cancelable);

        TextView message = dialog.findViewById(R.id.message);
        ImageView customLoadingImage = dialog.findViewById(R.id.custom_loading_imageView);
        // The custom image is hidden in both overloads; an empty title also hides the message
        // view, leaving only the rest of the layout visible.
        customLoadingImage.setVisibility(View.GONE);
        if (title.length() != 0) {
            message.setVisibility(View.VISIBLE);
            message.setText(title);
        } else {
            message.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void showDailog(Context c, String title, boolean cancel) {
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.loader);
        dialog.setCancelable(cancel);

        TextView message = dialog.findViewById(R.id.message);
        ImageView customLoadingImage = dialog.findViewById(R.id.custom_loading_imageView);
        customLoadingImage.setVisibility(View.GONE);
        if (title.length() != 0) {
            message.setVisibility(View.VISIBLE);
            message.setText(title);
        } else {
            message.setVisibility(View.GONE);
        }
        dialog.show();
    }
}
