/*
 * Only the states are declared here; nothing in this type changes them.
 */
package com.telvotor.smartkeyboard.prefs.behavior

/** Where the suggestions request of Data.dataRequest stands. */
enum class RequestStatusMode {
    Default,
    InProgress,
    Success,
    Fail
}
