/*
 * Sends on the copy that RequestSigner returns, so every call through this client is signed.
 */
package app.login

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each login request to its signer before it is sent.
 */
class ProviderInterceptor(private val signer: RequestSigner) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(signer.sign(chain.request()))
}
