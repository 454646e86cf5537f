/*
 * Image resources for one onboarding page; isLast marks the final page.
 */
package com.telvotor.smartkeyboard.ui.activity.home

data class GuidePage(
    val guideRes: Int,
    val guideTipRes: Int,
    val guideIndicatorRes: Int,
    val isLast: Boolean = false
)
