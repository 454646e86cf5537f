package com.telvotor.smartkeyboard.utils

/** The free AI replies a non-VIP user has left (the config's free_trial quota is 3). */
fun currentFreeCount(): Int = MMKvUtils.getInt("FreeCount", 3)

/** How many popular scenes the keyboard offers, from the config's settings.user_popular_count. */
fun setSceneSize(size: Int) = MMKvUtils.putInt("SceneSize", size)
