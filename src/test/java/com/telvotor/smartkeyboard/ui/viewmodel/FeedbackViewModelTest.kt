package com.telvotor.smartkeyboard.ui.viewmodel

import android.os.Looper
import com.telvotor.smartkeyboard.entity.ContentBean
import com.telvotor.smartkeyboard.entity.FeedbackParams
import com.telvotor.stubs.FeedbackApi
import com.telvotor.stubs.StubServer
import com.tools.base.network.state.ResultState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private lateinit var stub: StubServer

    @Before
    fun start() {
        FeedbackApi.dir.deleteRecursively()
        stub = StubServer.start(StubServer.PORT, File("stubs/data"))
    }

    @After
    fun stop() = stub.stop()

    private fun send(params: FeedbackParams): ResultState<Any> {
        val model = FeedbackViewModel()
        model.feedback(params)
        repeat(250) {
            model.feedResult.value?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun feedbackReachesBackendWithTextAndImages() {
        val image = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(byteArrayOf(1, 7, 9))
        val result = send(FeedbackParams("tk", ContentBean("候选词太少性别: MALE, 年龄: 25岁", "意见反馈", listOf(image)), "", "13800000000"))
        assertTrue(result is ResultState.Success)
        val kept = File(FeedbackApi.dir, "1")
        assertTrue(File(kept, "feedback.json").readText().let { it.contains("候选词太少") && it.contains("13800000000") })
        assertArrayEquals(byteArrayOf(1, 7, 9), File(kept, "image-1.jpg").readBytes())
    }

}
