/*
 * Starts WeChat Pay by building a PayReq from the payInfo object and sending it through the WeChat
 * open SDK. This method calls onResult only on failure: when WeChat is not installed or sendReq
 * returns false. After a successful send it reports nothing itself.
 */
package com.tools.pay

import android.app.Activity
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.pay.platform.IPlatform

/**
 * WeChat Pay (channel 0) through the WeChat open SDK. The order's payInfo holds the WeChat
 * pay request the backend signed.
 */
object DefaultPlatform : IPlatform {
    override fun pay(activity: Activity, order: JsonObject, onResult: (code: Int, message: String) -> Unit) {
        val info = order.getAsJsonObject("payInfo")
        val appId = info.get("appId").asString
        val api = WXAPIFactory.createWXAPI(activity, appId)
        // Checked before registerApp, so nothing is registered when WeChat is missing.
        if (!api.isWXAppInstalled) return onResult(IPlatform.FAILED, "未安装微信，请安装微信后再支付")
        api.registerApp(appId)
        val request = PayReq().apply {
            this.appId = appId
            partnerId = info.get("partnerId").asString
            prepayId = info.get("prepayId").asString
            packageValue = info.get("packageValue").asString
            nonceStr = info.get("nonceStr").asString
            timeStamp = info.get("timeStamp").asString
            sign = info.get("sign").asString
        }
        if (!api.sendReq(request)) onResult(IPlatform.FAILED, "微信支付启动失败")
    }
}
