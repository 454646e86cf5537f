/*
 * Stamps requests with a millisecond timestamp and a lowercase hex MD5 over the path, body,
 * timestamp and two LoginUtils values.
 */
package app.login

import okhttp3.Request
import okio.Buffer
import java.security.MessageDigest

/**
 * Signs a login request: ts, and sign = md5(path + body + ts + tk + key).
 */
class RequestSigner {
    fun sign(request: Request): Request {
        val ts = System.currentTimeMillis().toString()
        // A request without a body adds an empty string.
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        val text = request.url.encodedPath + body + ts + LoginUtils.signInfo + LoginUtils.keyInfo
        // Each digest byte becomes two hex digits, 32 characters in all.
        val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        return request.newBuilder().header("ts", ts).header("sign", sign).build()
    }
}
