/*
 * Keeps app-wide state in one singleton: the current user, the pay package config, cached
 * suggestions, the chosen model and the profile, stored in MMKvUtils as JSON. prepare() should run
 * early, since it loads the package config that agreeChecked reads and copies PaySdk's user stream
 * into userFlow, saving each user and falling back to the saved one. dataRequest refreshes
 * suggestions through apiService when they are empty or stale, using requestStatus to stop
 * overlapping requests. The other members open policy pages in a browser and download a guide
 * video chosen by device maker.
 */
package com.telvotor.smartkeyboard.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.entity.ModelItem
import com.telvotor.smartkeyboard.entity.ProfileList
import com.telvotor.smartkeyboard.entity.SuggestionBean
import com.telvotor.smartkeyboard.flowbus.postEvent
import com.telvotor.smartkeyboard.net.apiService
import com.telvotor.smartkeyboard.prefs.behavior.RequestStatusMode
import com.tools.pay.PaySdk
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.Sku
import com.tools.pay.entity.User
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object Data {

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so every launch here runs on the
     * main thread and a failing child does not cancel the others; nothing here cancels the scope.
     */
    private val scope = MainScope()
    var userFlow: MutableStateFlow<User> = MutableStateFlow(User())
    var suggestionBean: SuggestionBean? = null
    private val skus = mutableListOf<Sku>()
    private var pkgConfig: PkgConfig? = null
    var wxUrl: String = ""

    /**
     * Read once when the object is first used; 0 means never fetched, so the first dataRequest
     * sees now - 0 >= 3600000 and refreshes.
     */
    var cacheTime = MMKvUtils.getLong("cacheDataTime", 0)
    var requestStatus = RequestStatusMode.Default

    /**
     * Stays false until the first launch in prepare() has stored a config, and also when the
     * config's agreeButton is not true.
     */
    val agreeChecked: Boolean get() = pkgConfig?.agreeButton == true
    fun isVip() = userFlow.value.isVip()

    fun prepare() {
        scope.launch {
            pkgConfig = PaySdk.queryPkgConfig()
            postEvent(Event.PkgConfigLoadedEvent)
        }
        scope.launch {
            // Persist the latest user, or fall back to the cached one when none is available
            PaySdk.userFlow.collect { user ->
                val userTemp = user?.copy()?.apply {
                    // runCatching keeps a serialization failure from ending the collector, so
                    // later users still reach userFlow.
                    kotlin.runCatching {
                        MMKvUtils.putString("UserJson", GsonUtils.toJson(this))
                    }
                } ?: kotlin.runCatching {
                    // Runs only when PaySdk emits null; a missing or unreadable saved user ends in
                    // a blank User() instead of an exception.
                    GsonUtils.fromJson(MMKvUtils.getString("UserJson"), User::class.java)
                }.getOrNull() ?: User()
                // tryEmit on a MutableStateFlow cannot fail, and a value equal to the current one
                // is not sent again.
                userFlow.tryEmit(userTemp)
            }
        }
    }

    var selectModel: ModelItem
        get() {
            // Each read parses the stored JSON again, or the DeepSeek default if none is saved, so
            // changing the returned object saves nothing until it is assigned back through the
            // setter.
            return GsonUtils.fromJson(
                MMKvUtils.getString(
                    "selectModelJson",
                    "{\"name\":\"DeepSeek\",\"model\":\"deepseek-v3\",\"icon\":\"https://cdn.example/keyboard/icons/deepseek.png\"}"
                ), ModelItem::class.java
            )
        }
        set(model) {
            MMKvUtils.putString(
                "selectModelJson", GsonUtils.toJson(model)
            )
        }

    var profileData: ProfileList
        get() {
            // With nothing stored, "{}" gives a ProfileList that has only its default field
            // values.
            return GsonUtils.fromJson(
                MMKvUtils.getString(
                    "profileDataJson", "{}"
                ), ProfileList::class.java
            )
        }
        set(value) {
            MMKvUtils.putString(
                "profileDataJson", GsonUtils.toJson(value)
            )
        }

    /**
     * isCallback matters only when no refresh starts; when one does, onComplete is called on the
     * main thread with the result either way.
     */
    fun dataRequest(isCallback: Boolean, onComplete: ((Boolean) -> Unit)? = null) {
        scope.launch {
            // The saved copy is loaded from disk only while the field is null, so a process with
            // nothing saved tries again on every call.
            if (suggestionBean == null) {
                suggestionBean = GsonUtils.fromJson(
                    MMKvUtils.getString("SuggestionJson"), SuggestionBean::class.java
                )
            }
            val now = Date().time
            // Refresh when the cached suggestions are empty or older than one hour
            if (((suggestionBean != null && suggestionBean?.items?.isEmpty() == true) || now - cacheTime >= 3600000) && requestStatus != RequestStatusMode.InProgress) {
                // Set before the suspending request, so a second call on the main thread sees
                // InProgress and skips the fetch. For example, items present and cacheTime ten
                // minutes old means no fetch.
                requestStatus = RequestStatusMode.InProgress
                flow {
                    emit(LinkedHashMap<String, String>().apply {
                        put("schemas_version", "v2")
                    }.run { apiService.getSuggestion(this) })
                }.catch { exception ->
                    exception.printStackTrace()
                    // When the request fails, older suggestions still in memory count as success,
                    // so callers keep showing them.
                    if (suggestionBean != null) {
                        requestStatus = RequestStatusMode.Success
                        onComplete?.invoke(true)
                    } else {
                        requestStatus = RequestStatusMode.Fail
                        onComplete?.invoke(false)
                    }
                }.collect { result ->
                    requestStatus = RequestStatusMode.Success
                    // A null data field clears the in-memory bean but leaves cacheTime stale, so
                    // the next call fetches again.
                    suggestionBean = result.data
                    if (suggestionBean != null) {
                        MMKvUtils.putString(
                            "SuggestionJson", GsonUtils.toJson(suggestionBean)
                        )
                        onComplete?.invoke(true)
                        cacheTime = now
                        MMKvUtils.putLong("cacheDataTime", cacheTime)
                    } else {
                        onComplete?.invoke(false)
                    }
                }
            } else if (isCallback) {
                onComplete?.invoke(true)
            }
        }
    }

    /**
     * The first non-empty result is kept in memory for the life of the process; a null or empty
     * result is fetched again next time. A call with no arguments resolves to this overload, not
     * the one with a default page.
     */
    suspend fun loadSkus(): List<Sku> {
        if (skus.isEmpty()) {
            skus.addAll(PaySdk.querySkus() ?: emptyList())
        }
        return skus
    }

    /**
     * Always queries PaySdk and never fills or reads the cached list.
     */
    suspend fun loadSkus(page: String? = null): List<Sku> {
        return PaySdk.querySkus(page) ?: emptyList()
    }

    fun openTermsUrl(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the browser; with no
        // app to handle the link, startActivity throws ActivityNotFoundException.
        Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(context.resources.getString(R.string.user_text_url))).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.run(context::startActivity)
    }

    fun openPrivacyUrl(context: Context) {
        Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(context.resources.getString(R.string.privacy_url))).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.run(context::startActivity)
    }

    fun openVipTermsUrl(context: Context) {
        Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(context.resources.getString(R.string.vip_ser_url))).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.run(context::startActivity)
    }

    fun openVipSubscribeUrl(context: Context) {
        Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(context.resources.getString(R.string.vip_sub_url))).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.run(context::startActivity)
    }

    fun requestGuideVideo() {
        // The name comes from the maker, for example Xiaomi.mp4 in the external app files folder.
        val videoFilePath = File(PathUtils.getExternalAppFilesPath(), "${DeviceUtils.getManufacturer()}.mp4")
        if (videoFilePath.exists()) return
        scope.launch {
            // Makers that videoUrl does not match get no download.
            val url = videoUrl ?: return@launch
            // enqueue runs the callbacks on an OkHttp worker thread, so the file writing never
            // blocks the main scope.
            OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closing the unsuccessful response frees its connection.
                    if (!response.isSuccessful) return response.close()
                    // Written beside the video and renamed once whole, so a broken download
                    // leaves no file that the exists() check above would keep.
                    val partFile = File(videoFilePath.path + ".part")
                    response.body?.byteStream()?.use { inputStream ->
                        FileOutputStream(partFile).use { outputStream ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            // read returns -1 at the end of the stream; each chunk is written with
                            // only the bytes actually read.
                            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                            outputStream.flush()
                        }
                        // Runs after use has closed the output stream, so the file under the final
                        // name is complete.
                        partFile.renameTo(videoFilePath)
                    }
                }
            })
        }
    }

    val videoUrl: String?
        get() {
            // The maker string is matched exactly and with case, so any other spelling gets null.
            return when (DeviceUtils.getManufacturer()) {
                "Huawei" -> "https://cdn.example/videos/guide/huawei.mp4"
                "Xiaomi" -> "https://cdn.example/videos/guide/xiaomi.mp4"
                "Oppo" -> "https://cdn.example/videos/guide/oppo.mp4"
                "Vivo" -> "https://cdn.example/videos/guide/vivo.mp4"
                "Honor" -> "https://cdn.example/videos/guide/rongyao.mp4"
                else -> null
            }
        }
}
