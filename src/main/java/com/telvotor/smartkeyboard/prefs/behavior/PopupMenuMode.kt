/*
 * InputView.responseLongKeyEvent receives one of these paired with the chosen string.
 */
package com.telvotor.smartkeyboard.prefs.behavior

/** What a long press chose: Text commits the string, SwitchIME opens the input method picker. */
enum class PopupMenuMode {
    Text, SwitchIME
}
