/*
 * Implements every PlCallback method with an empty body, so a subclass overrides only the events
 * it cares about. Any event it does not override is silently ignored. The class is open so that it
 * can be subclassed.
 */
package com.callaren.phonelogin.data

open class PlSimpleCallback : PlCallback {
    override fun onInputPhoneShow(type: String) {

    }

    override fun onInputMsgAuthCodeShow() {

    }

    override fun onOneKeyLoginPageShow() {

    }

    override fun onUserClose(type: String) {

    }

    override fun onLoginSuccess(type: String) {

    }

    override fun onOneKeyLoginPageFail(aliCode: String, aliMsg: String) {

    }

    override fun onLoginFail(type: String, code: String, reason: String, msg: String) {

    }

    override fun onLoginWXLogin(type: String) {

    }

    override fun onLoginAliPayLogin(type: String) {

    }

    override fun onLoginHuaweiLogin(type: String) {

    }

    override fun onLoginHonorLogin(type: String) {

    }

    override fun onGetMsgAuthCodeFail(code: String, reason: String, msg: String) {

    }

    override fun onGetMsgAuthCodeSuc() {

    }

}
