/*
 * Builds a chat completion request holding a single image message. The bitmap is scaled down when
 * it is taller than the height cap, then encoded to Base64 and joined to the caller's prefix with
 * a comma. The request also takes the gender stored under the Sex key, or MALE when none is
 * stored.
 */
package com.telvotor.smartkeyboard.entity

import android.graphics.Bitmap
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.telvotor.smartkeyboard.utils.MMKvUtils

object ChatCompletionsHelper {

    private const val MAX_IMAGE_HEIGHT = 1536

    fun getImageMessage(
        sugId: String,
        bitmap: Bitmap,
        action: ChatAction,
        role: ChatRole,
        base64Prefix: String
    ): ChatCompletionsParams {
        val base64 =
            EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(resizeBitmapIfNecessary(bitmap)))
        return ChatCompletionsParams(
            sugId,
            action,
            MMKvUtils.getString("Sex", "MALE"),
            listOf(
                Message(
                    "$base64Prefix,$base64",
                    role,
                    ChatType.image
                )
            )
        )
    }

    // Scales the bitmap down to MAX_IMAGE_HEIGHT, keeping its aspect ratio
    private fun resizeBitmapIfNecessary(bitmap: Bitmap):Bitmap {
        return if (bitmap.height > MAX_IMAGE_HEIGHT) {
            // Multiplying before dividing keeps integer precision: a 1000x3072 bitmap becomes
            // 500x1536.
            val newWidth = bitmap.width * MAX_IMAGE_HEIGHT / bitmap.height
            ImageUtils.compressByScale(bitmap, newWidth, MAX_IMAGE_HEIGHT)
        } else {
            bitmap
        }
    }
}
