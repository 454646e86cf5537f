package com.telvotor.smartkeyboard.emoji

import android.view.inputmethod.EditorInfo

/** Remembers the editor in use, so that emoji are committed in a form its app can show. */
object ImeEmojiCompat {
    var editorInfo: EditorInfo? = null
        private set

    fun setEditorInfo(info: EditorInfo) {
        editorInfo = info
    }
}
