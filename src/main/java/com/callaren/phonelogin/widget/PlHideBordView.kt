/*
 * Hides the soft keyboard when a touch starts outside every EditText in the child with id
 * llInputArea. onFinishInflate looks that area up, and dispatchTouchEvent checks each ACTION_DOWN
 * against it through isTouchOutsideInputs. The event is then passed on to the normal dispatch in
 * every case, so children still receive it.
 */
package com.callaren.phonelogin.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.callaren.phonelogin.R
import app.login.KeyboardUtils
import app.login.LoginLog

class PlHideBordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var mInputArea: ViewGroup? = null
    /**
     * Only direct children of the input area are tested; EditTexts nested deeper are not. Edges
     * are exclusive, so a touch with rawX equal to left counts as outside. Example: an EditText at
     * (100, 400) sized 300x120 contains the point rawX 250, rawY 450.
     */
    private fun isTouchOutsideInputs(ev: MotionEvent): Boolean {
        var isOutside = true
        for (childIndex in 0 until mInputArea!!.childCount) {
            val inputView = mInputArea!!.getChildAt(childIndex)
            if (inputView is EditText) {
                val locationInfo = IntArray(2)
                // On screen, like the touch's raw position, whatever this view's offset in the window.
                inputView.getLocationOnScreen(locationInfo)
                val left = locationInfo[0]
                val top = locationInfo[1]
                LoginLog.info(TAG, "location:" + locationInfo)
                val bottom = top + inputView.height
                val right = left + inputView.width
                if (ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom) {
                    isOutside = false
                }
            }
        }
        return isOutside
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val isActivity = context is Activity
        LoginLog.debug(TAG, "context is activity?:" + isActivity)
        LoginLog.debug(TAG, "mInputArea : " + mInputArea)
        // Nothing is checked when the context is not an Activity, the area was not found, or the
        // event is a move or up.
        if (isActivity && mInputArea != null && ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //隐藏键盘的判断
            val isHideBoard = isTouchOutsideInputs(ev)
            LoginLog.debug(TAG, "isHideBoard:" + isHideBoard)
            if (isHideBoard) {
                val activity = context as Activity?
                if (activity != null && KeyboardUtils.inputHeight(activity.window) > 0) {
                    // 点击区域不是输入框,隐藏键盘
                    KeyboardUtils.hide(activity)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mInputArea = findViewById(R.id.llInputArea)
    }

    companion object {
        private const val TAG = "PlHideBordView"
    }
}
