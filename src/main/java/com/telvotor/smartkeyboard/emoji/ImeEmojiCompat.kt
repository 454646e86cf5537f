/*
 * Keeps the current EditorInfo in one shared object and checks emoji text against it.
 */
package com.telvotor.smartkeyboard.emoji

import android.graphics.Paint
import android.view.inputmethod.EditorInfo
import androidx.core.graphics.PaintCompat
import androidx.emoji2.text.EmojiCompat

/** Remembers the editor in use, so that emoji are committed in a form its app can show. */
object ImeEmojiCompat {
    var editorInfo: EditorInfo? = null
        private set

    private val paint = Paint()

    fun setEditorInfo(info: EditorInfo) {
        editorInfo = info
    }

    /**
     * Whether the editor can show this text: an app that draws emoji with EmojiCompat tells its
     * metadata version in the EditorInfo extras; what that leaves out the system font must have.
     */
    fun isSupported(text: String): Boolean {
        // A missing editor, missing extras or an absent key all give version 0, which rules out
        // the EmojiCompat path.
        val version = editorInfo?.extras?.getInt(EmojiCompat.EDITOR_INFO_METAVERSION_KEY, 0) ?: 0
        val compat = version > 0 && EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED
        // && binds tighter than ||, so text that has a glyph in the system font passes even when
        // compat is false.
        return compat && EmojiCompat.get().getEmojiMatch(text, version) == EmojiCompat.EMOJI_SUPPORTED ||
            PaintCompat.hasGlyph(paint, text)
    }
}
