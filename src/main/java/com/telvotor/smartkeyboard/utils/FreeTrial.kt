/*
 * Tracks today's free AI replies in local storage beside the date they belong to, so on a new day
 * the count falls back to the quota.
 */
package com.telvotor.smartkeyboard.utils

import java.util.Date

/**
 * The free AI replies a non-VIP user has left today: the config's free_trial.suggest.quota (3
 * until the config is read) less today's uses.
 */
fun currentFreeCount(): Int =
    if (MMKvUtils.getString("FreeCountDay") == today()) MMKvUtils.getInt("FreeCount")
    else MMKvUtils.getInt("FreeQuota", 3)

/** Keeps the config's free_trial.suggest.quota, the free AI replies of a day. */
fun setFreeQuota(quota: Int) = MMKvUtils.putInt("FreeQuota", quota)

/** Counts one free AI reply of today. */
fun useFreeCount() {
    // Read before the date is written, else an earlier day's count would be taken as today's; with
    // quota 3 the first use of a day stores 2, and 0 stays 0.
    val left = currentFreeCount()
    MMKvUtils.putString("FreeCountDay", today())
    MMKvUtils.putInt("FreeCount", (left - 1).coerceAtLeast(0))
}

private fun today() = DateUtil.formatDate(Date(), "yyyy-MM-dd")

/** How many popular scenes the keyboard offers, from the config's settings.user_popular_count. */
fun setSceneSize(size: Int) = MMKvUtils.putInt("SceneSize", size)
