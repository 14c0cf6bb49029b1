package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the SuperNova emoji library's EmojiconEditText (not served by the registry): a plain
 * EditText; emoji are ordinary Unicode text in it.
 */
public class EmojiconEditText extends EditText {

    /**
     * Emoji stay plain text here; the library's view draws them as its own emoji images.
     */
    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
