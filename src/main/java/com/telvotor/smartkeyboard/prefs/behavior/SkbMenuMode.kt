/*
 * InputView.onClickMenu maps every value to its action in one exhaustive when.
 */
package com.telvotor.smartkeyboard.prefs.behavior

/** Functions of the candidate bar and its "more" panel. */
enum class SkbMenuMode {
    SwitchKeyboard, FloatKeyboard, Settings, SelectModels, Emoji, ClipBoard, Polish
}
