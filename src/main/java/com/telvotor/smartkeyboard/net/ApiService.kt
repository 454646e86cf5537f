/*
 * Declares the app's HTTP API for Retrofit and builds one shared client for it. Every call is a
 * suspend function that returns ApiResponse, whose code, message and payload back the BaseResponse
 * accessors, so callers check isSuccess before reading data. The client is made lazily from a
 * manifest meta-data value. The first access to apiService therefore does the package-manager
 * lookup and needs ImeApplication.context to be set by then.
 */
package com.telvotor.smartkeyboard.net

import android.content.pm.PackageManager
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.entity.ChatCompletionsParams
import com.telvotor.smartkeyboard.entity.ChatResultBean
import com.telvotor.smartkeyboard.entity.ConfigBean
import com.telvotor.smartkeyboard.entity.FeedbackParams
import com.telvotor.smartkeyboard.entity.ModelsList
import com.telvotor.smartkeyboard.entity.PickPolishParams
import com.telvotor.smartkeyboard.entity.ProfileList
import com.telvotor.smartkeyboard.entity.SuggestionBean
import com.telvotor.smartkeyboard.entity.SuggestionListBean
import com.tools.base.network.BaseResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app API's reply: code 0 is success, [data] the payload.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) : BaseResponse<T>() {
    override fun isSuccess() = code == 0
    override fun getResponseData() = data
    override fun getResponseCode() = code
    /**
     * A null message is reported as an empty string, never as null.
     */
    override fun getResponseMsg() = msg ?: ""
}

interface ApiService {
    @GET("api/config")
    suspend fun getConfig(): ApiResponse<ConfigBean>

    @GET("api/profiles")
    suspend fun getProfiles(@Query("user_id") userId: String): ApiResponse<ProfileList>

    @GET("api/models")
    suspend fun getModels(): ApiResponse<ModelsList>

    @GET("api/bullets")
    suspend fun getBullets(): ApiResponse<SuggestionListBean>

    /**
     * Each map entry becomes one query parameter of the request.
     */
    @GET("api/suggestions")
    suspend fun getSuggestion(@QueryMap params: Map<String, String>): ApiResponse<SuggestionBean>

    @POST("api/feedback")
    suspend fun feedback(@Body params: FeedbackParams): ApiResponse<Any>

    @POST("api/chat/completions")
    suspend fun chatCompletions(@Body params: ChatCompletionsParams): ApiResponse<ChatResultBean>

    @POST("api/chat/pick")
    suspend fun pickPolish(@Body params: PickPolishParams): ApiResponse<Any>
}

/** Built on first use; the base URL is the manifest meta-data app.api.base_url. */
val apiService: ApiService by lazy {
    val context = ImeApplication.context
    val baseUrl = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData.getString("app.api.base_url", "")
    // Retrofit needs the base URL to end in a slash, because the endpoint paths above are relative
    // and are appended to it.
    Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java)
}
