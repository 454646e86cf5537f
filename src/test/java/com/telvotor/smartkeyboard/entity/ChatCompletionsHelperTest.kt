/*
 * Checks how getImageMessage resizes a bitmap before it goes into a request. `sent` builds a blank
 * ARGB bitmap and passes it through the helper. It then strips the data-URL prefix from the single
 * message and decodes the Base64 PNG back into a bitmap. The test can then compare the dimensions
 * that would be sent.
 */
package com.telvotor.smartkeyboard.entity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatCompletionsHelperTest {
    /** The image as the request carries it. */
    private fun sent(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val message = ChatCompletionsHelper.getImageMessage("w1", bitmap, ChatAction.reply, ChatRole.user, "data:image/png;base64").messages.single()
        assertEquals(ChatType.image, message.type)
        val bytes = Base64.decode(message.content.removePrefix("data:image/png;base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @Test
    fun tallImageIsScaledTo1536HighOthersAreSentAsTheyAre() {
        // 3072 is twice 1536, so both sides are halved and 1000×3072 becomes 500×1536, which keeps
        // the aspect ratio. An image exactly 1536 high passes through unchanged.
        sent(1000, 3072).let { assertEquals(listOf(500, 1536), listOf(it.width, it.height)) }
        sent(300, 1536).let { assertEquals(listOf(300, 1536), listOf(it.width, it.height)) }
    }
}
