/*
 * Collects settings in a DialogBuilder whose setters all return the builder, so calls can be
 * chained. build() inflates dialog_gif into a title-less Dialog, fills in the title, message and
 * image, wires both buttons through one helper and shows the dialog. Because build() shows it,
 * build() needs a live Activity on the UI thread.
 */
package com.dravitia.fourvideocallrandomcall.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.R;

/**
 * A dialog with an (animated) image, a title, a message and two buttons, set up through its
 * DialogBuilder; build() shows it. Either button closes it and then runs its listener.
 */
public class GifDialog {

    public interface DialogListener {
        void onClick();
    }

    public static class DialogBuilder {
        private final Activity activity;
        /**
         * Title and message start as "", so setText never gets null. Button texts and colours stay
         * null, which keeps the layout's own text and background.
         */
        private String title = "", message = "", positiveText, negativeText;
        private String positiveColor, negativeColor;
        /**
         * 0 means no image: build() skips the Glide load, and the ImageView keeps whatever the
         * layout gives it.
         */
        private int gifResource;
        private boolean cancelable = true;
        private DialogListener positiveListener, negativeListener;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) { this.title = title; return this; }
        public DialogBuilder setMessage(String message) { this.message = message; return this; }
        public DialogBuilder setPositiveButtonText(String text) { positiveText = text; return this; }
        public DialogBuilder setNegativeButtonText(String text) { negativeText = text; return this; }
        /** A colour as "#RRGGBB" or "#AARRGGBB". */
        public DialogBuilder setPositiveButtonColor(String color) { positiveColor = color; return this; }
        public DialogBuilder setNegativeButtonColor(String color) { negativeColor = color; return this; }
        public DialogBuilder setGifResource(int resource) { gifResource = resource; return this; }
        public DialogBuilder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public DialogBuilder setPositiveListener(DialogListener listener) { positiveListener = listener; return this; }
        public DialogBuilder setNegativeListener(DialogListener listener) { negativeListener = listener; return this; }

        /** Builds and shows the dialog. */
        public Dialog build() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_gif);
            // When the dialog is cancelable, the back key closes it without running either
            // listener.
            dialog.setCancelable(cancelable);
            ((TextView) dialog.findViewById(R.id.gifTitle)).setText(title);
            ((TextView) dialog.findViewById(R.id.gifMessage)).setText(message);
            if (gifResource != 0) {
                // Glide plays an animated GIF resource and shows a still image as it is.
                Glide.with(activity).load(gifResource).into((ImageView) dialog.findViewById(R.id.gifImage));
            }
            button(dialog, R.id.gifPositive, positiveText, positiveColor, positiveListener);
            button(dialog, R.id.gifNegative, negativeText, negativeColor, negativeListener);
            dialog.show();
            return dialog;
        }

        private static void button(Dialog dialog, int id, String text, String color, DialogListener listener) {
            Button button = dialog.findViewById(id);
            if (text != null) button.setText(text);
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so a bad
            // colour fails inside build() before show() is reached.
            if (color != null) button.setBackgroundColor(Color.parseColor(color));
            button.setOnClickListener(v -> {
                // Dismissing first lets a listener open another dialog or finish the Activity
                // without this one still on screen.
                dialog.dismiss();
                if (listener != null) listener.onClick();
            });
        }
    }
}
