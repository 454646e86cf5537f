/*
 * Colours clickable text; overriding updateDrawState without calling super skips ClickableSpan's
 * default link colour and underline.
 */
package app.login

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A link in the agreement text, drawn in its colour without underline.
 */
abstract class LinkClickSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
