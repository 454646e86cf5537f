package com.telvotor.smartkeyboard.utils

import com.milavia.report.sdk.FunReportSdk

/**
 * An ad-attributed ("paid acquisition") user, as the report server told the report SDK; not VIP.
 */
fun isPaidUser(): Boolean = FunReportSdk.getInstance().isPaidUser()
