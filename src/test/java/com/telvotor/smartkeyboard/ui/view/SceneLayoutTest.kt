/*
 * Runs SceneLayout, the keyboard's AI panel, inside the InputView that ImeService builds for an
 * EditText, with StubServer as the backend and a new User in Data.userFlow. start returns only
 * once the panel has a scene, so every test begins with scenes loaded. waitFor drives the tests:
 * each round idles the main looper and then measures and lays out the input at 1080 × 1920,
 * because rows and visibility need a layout pass before they can be read. The tests cover polish
 * and reply, a screenshot reply, the missing-permission path, the pay prompt once the free quota
 * is used up, and the choice of a scene.
 */
package com.telvotor.smartkeyboard.ui.view

import com.telvotor.stubs.startStub
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.service.ImeService
import com.telvotor.smartkeyboard.ui.keyboard.InputView
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.setFreeQuota
import com.telvotor.stubs.ChatApi
import com.telvotor.stubs.StubServer
import com.tools.pay.entity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The keyboard AI as the running keyboard offers it: ImeService on an EditText, the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SceneLayoutTest {
    private lateinit var stub: StubServer
    private lateinit var input: InputView
    private lateinit var field: EditText
    /**
     * Read from Robolectric on each use, so it is always the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The port is the manifest's; wait while another run on this machine holds it.
        stub = startStub()
        // A fresh User is set before the service starts, so login and quota state from another
        // test do not carry over.
        Data.userFlow.value = User()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity)
        activity.setContentView(field)
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        val service = Robolectric.buildService(ImeService::class.java).create().get()
        input = service.onCreateInputView() as InputView
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        service.onStartInputView(info, false)
        // panel is looked up through InputView on each read; setup waits until SceneLayout holds a
        // scene.
        waitFor { panel.scene != null }
    }

    @After
    fun stop() = stub.stop()

    private val panel get() = input.findViewById<SceneLayout>(R.id.item_polish_view)
    private val scenes get() = input.findViewById<TextView>(R.id.tv_polish)
    private fun <T : View> view(id: Int): T = input.findViewById(id)

    private fun waitFor(done: () -> Boolean) {
        // At most 100 rounds of 50 ms, about five seconds, before the timeout.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            input.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            input.layout(0, 0, 1080, 1920)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Waits for the answers, taps the one at [row] and returns its text. */
    private fun pickAnswer(row: Int): String {
        val list = panel.findViewById<RecyclerView>(R.id.result_List)
        // Answers come from the backend; the list must be visible with exactly three rows before a
        // row index is used.
        waitFor { list.visibility == View.VISIBLE && list.childCount == 3 }
        val answer = list.getChildAt(row).findViewById<TextView>(R.id.cl_item)
        answer.performClick()
        return answer.text.toString()
    }

    @Test
    fun polishAndReplyAreCommittedIntoTheField() {
        field.setText("今晚加班吗")
        view<View>(R.id.polish_say).performClick()
        // Opening polish hides the key area while the panel is shown.
        assertEquals(View.GONE, view<View>(R.id.skb_input_keyboard_view).visibility)
        val polished = pickAnswer(0)
        // The polished answer starts with the original text and replaces what the field held.
        assertTrue(polished.startsWith("今晚加班吗"))
        assertEquals(polished, field.text.toString())

        view<View>(R.id.polish_replay).performClick()
        val reply = pickAnswer(1)
        // The reply is built from the polished text now in the field, so it starts with
        // 关于「polished」; the failure message shows both texts.
        assertTrue(reply + " / " + polished, reply.startsWith("关于「$polished」"))
        assertEquals(reply, field.text.toString())
        // ChatApi.PICKS records each tapped answer as JSON, here with pick equal to the tapped row
        // 1.
        waitFor { ChatApi.PICKS.any { it.get("content").asString == reply && it.get("pick").asInt == 1 } }

        // The panel's keyboard button brings the key area back.
        panel.findViewById<View>(R.id.keyboard).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.skb_input_keyboard_view).visibility)
    }

    @Test
    fun screenshotReply() {
        // A small PNG whose bytes are served for media id 7 below.
        val png = File.createTempFile("Screenshot", ".png").also { ImageIO.write(BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Screenshots answers MediaStore queries under the authority media, and the resolver
        // serves the PNG for the URI of row 7.
        Robolectric.setupContentProvider(Screenshots::class.java, "media")
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://media/external/images/media/7"), png.inputStream())
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        view<View>(R.id.polish_shot).performClick()
        view<View>(R.id.ll_screenshot).performClick()
        // The backend's answer for an image contains 截图（, both in the tapped answer and in the
        // field.
        assertTrue(pickAnswer(1).contains("截图（"))
        assertTrue(field.text.contains("截图（"))
    }

    @Test
    fun noPermissionViewOpensTheAppToAskForIt() {
        // With no read permission granted, the screenshot entry shows dialog_no_permission.
        view<View>(R.id.polish_shot).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.dialog_no_permission).visibility)
        view<View>(R.id.open_permission).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.telvotor.smartkeyboard.ui.activity.home.MainActivity", started.component?.className)
        // The intent opens MainActivity with the extra permission set to keyboard.
        assertEquals("keyboard", started.getStringExtra("permission"))
    }

    @Test
    fun quotaUsedUpOpensThePayPrompt() {
        // No free uses are left and the user is logged in, so a reply request hides the panel and
        // shows dialog_pay.
        setFreeQuota(0)
        Data.userFlow.value = User(login = true)
        field.setText("在吗")
        view<View>(R.id.polish_replay).performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.dialog_pay).visibility)
        view<View>(R.id.tv_open).performClick()
        assertEquals("com.telvotor.smartkeyboard.ui.activity.home.SubscribeActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun sceneChosenInTheMenuLeadsTheRecommendations() {
        // The order of recommended scene ids before any choice is made.
        assertEquals(listOf("w1", "l1", "w2"), panel.recommended().map { it.id })
        scenes.performClick()
        val groups = panel.findViewById<RecyclerView>(R.id.menu_list)
        // The menu has two groups. The second is picked, and then its scene list, menu_view's
        // second child, shows two scenes.
        waitFor { groups.childCount == 2 }
        groups.getChildAt(1).performClick()
        val sceneList = (panel.findViewById<View>(R.id.menu_view) as android.view.ViewGroup).getChildAt(1) as RecyclerView
        waitFor { sceneList.childCount == 2 }
        sceneList.getChildAt(0).findViewById<View>(R.id.cl_item).performClick()
        assertEquals("💇  夸夸对象的新发型", scenes.text)
        assertEquals(View.GONE, panel.visibility)
        // The chosen scene l1 moves to the front, and the other scenes keep their order.
        assertEquals(listOf("l1", "w1", "w2"), panel.recommended().map { it.id })
    }

    /** MediaStore as the keyboard reads it: one screenshot. */
    class Screenshots : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same single row, with _id 7 to match the registered URI,
         * whatever the selection or order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf("_id", "date_added")).apply { addRow(arrayOf(7L, 1700000000L)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
