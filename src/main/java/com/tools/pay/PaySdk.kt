/*
 * Talks to the pay backend for products, the account, package config and orders, and keeps the
 * latest account in a state flow. init must run first, because baseUrl and the client read context
 * lazily; init also starts the first account query. Every backend request goes through call, which
 * runs on the IO dispatcher and turns any failure into null. Each caller maps that null to its own
 * error. pay chains order creation, the channel's IPlatform.pay and a confirming order query
 * before it reports success.
 */
package com.tools.pay

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.Sku
import com.tools.pay.entity.User
import com.tools.pay.platform.IPlatform
import com.tools.pay.platform.LoginRequest
import com.tools.pay.utils.Logger
import com.tools.pay.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The pay SDK: products, the account of this device's token, orders paid through the channels of
 * PlatformRegistry, third-party login. Its backend's base URL is the manifest's app.pay.base_url.
 */
object PaySdk {
    /**
     * Negative, so these never collide with IPlatform's PAID, CANCELLED or FAILED (0, 1, 2) when
     * passed to onError.
     */
    const val ERROR_UNAVAILABLE = -1
    const val ERROR_ORDER = -2

    /**
     * Assigned only in init. baseUrl, ToastUtils and PayUtils all read it, so using them before
     * init throws.
     */
    lateinit var context: Context
        private set

    /**
     * A main-thread scope that nothing here cancels, so pay's steps keep running after the
     * activity that started them.
     */
    private val scope = MainScope()
    private val gson = Gson()
    private val user = MutableStateFlow<User?>(null)

    /** The account as last read from the backend; null until then. */
    val userFlow: Flow<User?> = user

    /**
     * Resolved from the manifest meta-data on the first backend call. Paths are appended as-is, so
     * the base URL must end with a slash.
     */
    private val baseUrl: String by lazy {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("app.pay.base_url", "")
    }

    /**
     * Interceptors run in the order they are added: HeaderInterceptor before LoggingInterceptor2.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(LoggingInterceptor2()).build()
    }

    /** Start-up: the app's context and the device token the backend keys the account on. */
    fun init(context: Context, token: String) {
        // Only the application context is kept, so an activity passed in is not held here.
        this.context = context.applicationContext
        PayConfig.token = token
        // A failed package lookup or a null versionName leaves an empty version instead of
        // throwing.
        PayConfig.versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: ""
        // Not awaited: userFlow stays null until this query returns, and stays null if it fails.
        scope.launch { queryUser() }
    }

    fun isLogin(): Boolean = user.value?.login == true

    /** The property form of [isLogin]. */
    val isLogin: Boolean
        /**
         * JvmName avoids a clash with isLogin() on the JVM, where this getter would take the same
         * name.
         */
        @JvmName("isLoginNow") get() = isLogin()

    /** The products of [page] ("page2" retention offer, "page3" home offer), or of the subscription page. */
    suspend fun querySkus(page: String? = null): List<Sku>? =
        call("sku/list", if (page == null) emptyMap() else mapOf("page" to page))
            ?.let { gson.fromJson(it, object : TypeToken<List<Sku>>() {}.type) }

    /**
     * userFlow is updated only on success; a failed call leaves the previous account in place.
     */
    suspend fun queryUser(): User? =
        call("user/info")?.let { gson.fromJson(it, User::class.java) }?.also { user.value = it }

    suspend fun queryPkgConfig(): PkgConfig? =
        call("pkg/config")?.let { gson.fromJson(it, PkgConfig::class.java) }

    /** Whether [account] is a VIP account (the test account lookup). */
    suspend fun queryVipAccount(account: String): Boolean =
        call("user/account", mapOf("account" to account))?.asJsonObject?.get("vip")?.asBoolean == true

    /**
     * Buys [sku] on its channel: the backend creates the order, the channel's app pays it, and the
     * backend confirms it was paid before [onSuccess]. Anything else ends in [onError] with
     * (code, order id, message).
     */
    fun pay(
        activity: Activity,
        sku: Sku,
        onSuccess: (Sku) -> Unit,
        onError: (Int, Any?, String) -> Unit = { _, _, _ -> }
    ) {
        // A channel with no registered platform fails at once, before any order is created.
        val platform = PlatformRegistry.platforms[sku.payChannel]
            ?: return onError(ERROR_UNAVAILABLE, null, "当前支付方式不可用")
        scope.launch {
            // A failed create ends in ERROR_ORDER with no order id.
            val order = call("order/create", mapOf("skuId" to sku.id, "payChannel" to "${sku.payChannel}"), post = true)
                ?.asJsonObject ?: return@launch onError(ERROR_ORDER, null, "创建订单失败，请稍后重试")
            val orderId = order.get("orderId")?.asString
            platform.pay(activity, order) { code, message ->
                if (code != IPlatform.PAID) return@pay onError(code, orderId, message)
                scope.launch {
                    // PAID from the channel is not final. Only paid=true from the backend leads to
                    // onSuccess; false, a missing field or a failed call all end in FAILED.
                    val paid = call("order/query", mapOf("orderId" to "$orderId"))?.asJsonObject?.get("paid")?.asBoolean
                    if (paid == true) {
                        // queryUser is awaited first, so a successful refresh is already in
                        // userFlow when onSuccess runs.
                        queryUser()
                        onSuccess(sku)
                    } else {
                        onError(IPlatform.FAILED, orderId, "支付未完成")
                    }
                }
            }
        }
    }

    /** Third-party login: Huawei (5) or Honor (7). */
    fun login(request: LoginRequest, channel: Int, listener: LoginListener) {
        val name = if (channel == 7) "荣耀" else "华为"
        Logger.d("login $channel from ${request.activity.localClassName}")
        // Every call fails at once with ERROR_UNAVAILABLE; onStart and onSuccess are never called.
        // Any channel other than 7 is named Huawei in the message.
        listener.onError(ERROR_UNAVAILABLE, "unavailable", "${name}登录不可用")
    }

    /** Opens the auto-renewal page of the first of [channels] that has a platform. */
    fun openSubscribeInfoPage(activity: Activity, channels: IntArray) {
        // The first channel in array order that has a platform wins. An empty array, or one with
        // no registered channel, shows the toast instead.
        channels.firstOrNull { it in PlatformRegistry.platforms }?.let { PlatformRegistry.platforms[it] }?.openSubscribeInfoPage(activity)
            ?: ToastUtils.showToast("当前支付方式不可用")
    }

    suspend fun logout(): Boolean = signOff("user/logout")

    suspend fun unregister(): Boolean = signOff("user/unregister")

    /** Forgets the account held in memory. */
    fun clearAll() {
        user.value = null
    }

    /**
     * Success needs data to be the JSON boolean true. The account is then re-read, so userFlow
     * reflects the logout or deletion.
     */
    private suspend fun signOff(path: String): Boolean =
        (call(path, post = true)?.asBoolean == true).also { if (it) queryUser() }

    /** The `data` of the backend's {code, msg, data} answer, or null when the call or the code fails. */
    private suspend fun call(path: String, params: Map<String, String> = emptyMap(), post: Boolean = false): JsonElement? =
        withContext(Dispatchers.IO) {
            // Network errors, a body that is not JSON, a missing code or a nonzero code are all
            // logged and returned as null. Callers never see the exception.
            runCatching {
                val url = (baseUrl + path).toHttpUrl().newBuilder()
                // GET sends params as query parameters and POST sends them as a form body, never
                // both.
                if (!post) params.forEach { (key, value) -> url.addQueryParameter(key, value) }
                val request = Request.Builder().url(url.build())
                if (post) request.post(FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value) } }.build())
                client.newCall(request.build()).execute().use { response ->
                    val answer = JsonParser.parseString(response.body!!.string()).asJsonObject
                    // A nonzero code fails with the backend's msg, or with "code N" when msg is
                    // absent. The text reaches only the log.
                    check(answer.get("code").asInt == 0) { answer.get("msg")?.asString ?: "code ${answer.get("code")}" }
                    answer.get("data")
                }
            }.onFailure { Logger.d("$path failed: $it") }.getOrNull()
        }
}
