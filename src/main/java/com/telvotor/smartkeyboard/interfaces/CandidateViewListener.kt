/*
 * Callback contract for the candidate view to report user actions: clearing or choosing
 * candidates, more and menu requests, keyboard visibility, screenshot results and float mode.
 */
package com.telvotor.smartkeyboard.interfaces

import android.net.Uri
import com.telvotor.smartkeyboard.prefs.behavior.SkbMenuMode

interface CandidateViewListener {
    fun onClickClearCandidate()
    fun onClickChoice(choiceId: Int)
    fun onClickMore(level: Int)
    fun onClickMenu(skbMenuMode: SkbMenuMode)
    fun onShowKeyBoard(isShow: Boolean)
    fun onShowScreenShotNoPermission()
    fun onShowScreenShot(uri: Uri, time: Long)
    fun updateFloat(isFloat: Boolean)
}
