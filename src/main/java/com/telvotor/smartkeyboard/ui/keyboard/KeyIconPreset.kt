package com.telvotor.smartkeyboard.ui.keyboard

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import java.util.Objects

// Icons keyed by Objects.hash(keyCode, keyState)
val keyIconRecords = mapOf(
    Pair(
        Objects.hash(-1, 0),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.shift_off_0_icon)
    ),
    Pair(
        Objects.hash(-1, 1),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.shift_on_1_icon)
    ),
    Pair(
        Objects.hash(-1, 2),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.shift_lock_2_icon)
    ),
    Pair(
        Objects.hash(-1, 3),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.shift_off_3_icon)
    ),
    Pair(
        Objects.hash(-1, 4),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.shift_on_4_icon)
    ),
    Pair(
        Objects.hash(-1, 5),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.shift_lock_5_icon)
    ),
    Pair(
        Objects.hash(-2, 0),
        ContextCompat.getDrawable(
            ImeApplication.context,
            R.drawable.sdk_skb_key_input_mode_cn_icon
        )
    ),
    Pair(
        Objects.hash(-2, 1),
        ContextCompat.getDrawable(
            ImeApplication.context,
            R.drawable.sdk_skb_key_input_mode_en_icon
        )
    ),
    Pair(
        Objects.hash(-2, 2),
        ContextCompat.getDrawable(
            ImeApplication.context,
            R.drawable.sdk_skb_key_input_mode_cn_float_icon
        )
    ),
    Pair(
        Objects.hash(-2, 3),
        ContextCompat.getDrawable(
            ImeApplication.context,
            R.drawable.sdk_skb_key_input_mode_en_float_icon
        )
    ),
    Pair(
        Objects.hash(-4, 0),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.ic_menu_emoji)
    ),
    Pair(
        Objects.hash(KeyEvent.KEYCODE_SPACE, 0),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.sdk_skb_key_space_icon)
    ),
    Pair(
        Objects.hash(KeyEvent.KEYCODE_ENTER, 0),
        ContextCompat.getDrawable(
            ImeApplication.context,
            R.drawable.sdk_skb_key_enter_icon
        )
    ),
    Pair(
        Objects.hash(KeyEvent.KEYCODE_DEL, 0),
        ContextCompat.getDrawable(ImeApplication.context, R.drawable.sdk_skb_key_delete_icon)
    )
)
