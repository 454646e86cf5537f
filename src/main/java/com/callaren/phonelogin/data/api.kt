/*
 * Retrofit service with two suspend POST calls. Both send pkg, tk, os and type as query parameters
 * and an OneKeyLoginRequestBean body, and both return an OneKeyLoginResultBean. They must be
 * called from a coroutine.
 */
package com.callaren.phonelogin.data

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface api {
    @POST("/api/v1/user/login")
    suspend fun oneKeyLogin(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean

    @POST("/api/v1/user/send/login/sms")
    suspend fun getVerify(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean
}
