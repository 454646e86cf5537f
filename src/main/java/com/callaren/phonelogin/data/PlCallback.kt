/*
 * Events the login flow reports to its host: which input page is shown, user close, success, and
 * failures. Each failure carries code, reason and message strings. The type argument tells which
 * login path raised the event.
 */
package com.callaren.phonelogin.data

interface PlCallback {

    fun onInputPhoneShow(type: String)

    fun onInputMsgAuthCodeShow()

    fun onOneKeyLoginPageShow()

    fun onUserClose(type: String) // 用户主动关闭

    fun onLoginSuccess(type: String) // 登录成功

    fun onOneKeyLoginPageFail(aliCode: String, aliMsg: String) // 获取阿里一键登录页面失败

    fun onLoginFail(
        type: String,
        code: String,
        reason: String,
        msg: String
    ) // 登录失败

    fun onLoginWXLogin(type: String) // 微信登录状态

    fun onLoginAliPayLogin(type: String) // 支付宝登录状态

    fun onLoginHuaweiLogin(type: String) // 华为登录状态

    fun onLoginHonorLogin(type: String) // 荣耀登录状态

    fun onGetMsgAuthCodeFail(
        code: String,
        reason: String,
        msg: String
    ) // 获取短信验证码失败

    fun onGetMsgAuthCodeSuc() // 获取短信验证码成功
}
