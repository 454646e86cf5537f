/*
 * Checks the daily free-reply quota: reads start at the set quota, extra uses stop at zero, and an
 * earlier day stored under FreeCountDay restores the full quota.
 */
package com.telvotor.smartkeyboard.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeTrialTest {
    @Test
    fun freeRepliesCountDownToZeroAndComeBackTheNextDay() {
        setFreeQuota(2)
        assertEquals(2, currentFreeCount())
        repeat(3) { useFreeCount() }
        assertEquals(0, currentFreeCount())
        MMKvUtils.putString("FreeCountDay", "2000-01-01")
        assertEquals(2, currentFreeCount())
    }
}
