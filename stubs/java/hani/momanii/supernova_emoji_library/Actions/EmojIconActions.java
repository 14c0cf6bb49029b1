// Stand-in for SuperNova-Emoji's EmojIconActions: ties the emoji keyboard (EmojiconsPopup) to an edit
// text and a button. Tapping the button shows the keyboard or hides it; the keyboard listener hears the
// soft keyboard open and close, seen as the root view's visible frame shrinking by more than a quarter.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup;

public class EmojIconActions {

    private KeyboardListener keyboardListener;
    private boolean keyboardOpen;

    /** The edit text is the app's EmojiconEditText; any EditText will do. */
    public EmojIconActions(Context context, View rootView, EditText editText, ImageView emojiButton) {
        EmojiconsPopup popup = new EmojiconsPopup(rootView, context, editText);
        // The button works from construction here; the library wires it only once ShowEmojIcon()
        // is called.
        emojiButton.setOnClickListener(v -> {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                popup.showAtBottom();
            }
        });
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int height = rootView.getRootView().getHeight();
            boolean open = height > 0 && height - visible.bottom > height / 4;
            if (open != keyboardOpen) {
                keyboardOpen = open;
                if (keyboardListener != null) {
                    if (open) {
                        keyboardListener.onKeyboardOpen();
                    } else {
                        keyboardListener.onKeyboardClose();
                    }
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }
}
