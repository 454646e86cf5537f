package com.tools.pay.platform

import android.app.Activity

/**
 * A third-party login (Huawei 5, Honor 7) started from [activity].
 */
class LoginRequest(val activity: Activity)
