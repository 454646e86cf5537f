/*
 * Runs one shared countdown that pay pages observe through timeLeft; endTime is read only when
 * startCountdown runs.
 */
package com.telvotor.smartkeyboard.utils

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The offer countdown shared by the pay pages; each start runs it afresh from [endTime].
 */
object GlobalCountdownTimer {
    /** How long the countdown runs, in seconds (see countdown(sku)). */
    var endTime: Long = 0L

    private val left = MutableLiveData<Long>()

    /** The time left, in ms, every 100 ms. */
    val timeLeft: LiveData<Long> = left

    private var timer: CountDownTimer? = null

    fun startCountdown() {
        // Cancelling first keeps an earlier timer from still writing into left.
        timer?.cancel()
        // endTime 600 gives 600000 ms; start it on the main thread, as the ticks set LiveData
        // values directly.
        timer = object : CountDownTimer(endTime * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                left.value = millisUntilFinished
            }

            override fun onFinish() {
                left.value = 0L
            }
        }.start()
    }
}
