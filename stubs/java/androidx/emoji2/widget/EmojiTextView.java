// Stand-in for androidx.emoji2.widget.EmojiTextView of androidx.emoji2:emoji2-views, which no
// registry serves. AppCompatTextView already draws emoji through EmojiCompat (emoji2-views-helper),
// which is all the keyboard's lists ask of this view.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Has no defStyleAttr constructors, unlike the library's EmojiTextView.
 */
public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
