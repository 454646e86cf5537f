/*
 * Exercises the settings screens under Robolectric: the hub's navigation, deregistering, the login
 * display, feedback and report upload, image compression, the key-effect controls, stored profile
 * fields and the about screen's hidden account check. Tests that reach the backend run inside
 * withStub. It first empties FeedbackApi.dir, so this test's submission is the one read back
 * through kept(1), and it stops the server even when the test fails. The helpers share the main
 * looper: idle drains it, waitFor polls it, and pickImages answers the activity's picker requests
 * with temporary files. Files made through the TemporaryFolder rule are deleted after each test.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import com.telvotor.stubs.startStub
import android.app.Activity
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.config.ime.ImePrefs
import com.telvotor.smartkeyboard.databinding.ItemImageBinding
import com.telvotor.smartkeyboard.ui.dialog.DeregisterDialog
import com.telvotor.smartkeyboard.ui.dialog.ScoreDialog
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity
import com.tools.pay.ui.VipAccountDialog
import com.telvotor.stubs.FeedbackApi
import com.telvotor.stubs.PayApi
import com.tools.pay.PayConfig
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import com.telvotor.stubs.StubServer
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import java.util.Random
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Runs [job] with the stub backend on its port (waiting while another test holds the port), then stops it. */
    private fun withStub(job: () -> Unit) {
        // The tests read their submission from kept(1), which relies on this directory being empty
        // when the server starts.
        FeedbackApi.dir.deleteRecursively()
        val stub = startStub()
        // finally stops the server even when job throws, so the next test can start one on the
        // same port.
        try { job() } finally { stub.stop() }
    }

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // Up to 250 checks with a 20 ms sleep between them, about five seconds in all. The
        // condition is tested before idling, so a state that is already true returns at once.
        repeat(250) { if (done()) return; idle(); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call reads one
     * started activity; a second call for the same click would read the next one.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Each file is a PNG whose width is its index plus one, so every picked file has different
     * bytes and can be matched after upload. For each file it clicks the empty slot in the last
     * row of rv_list and answers the picker request that click starts with the file's URI. When a
     * click starts no picker, the loop stops and the remaining files go unused.
     */
    private fun <T : BaseActivity<*, *>> pickImages(activity: T, count: Int): List<File> {
        val picked = List(count) { n -> tmp.newFile().also { ImageIO.write(BufferedImage(n + 1, 1, BufferedImage.TYPE_INT_RGB), "png", it) } }
        for (file in picked) {
            val rv = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
            idle()
            // The last child is the add slot; idling first lets the row added by the previous pick
            // be laid out before it is read.
            DataBindingUtil.getBinding<ItemImageBinding>(rv.getChildAt(rv.childCount - 1))!!.llEmpty.performClick()
            // A null request means the click started no picker, so the remaining files are
            // skipped.
            val request = shadowOf(activity).nextStartedActivityForResult ?: break
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        idle()
        return picked
    }

    /**
     * The directory under FeedbackApi.dir where the backend keeps submission number n.
     */
    private fun kept(n: Int) = File(FeedbackApi.dir, n.toString())

    @Test
    fun settingsHubOpensEachScreen() {
        val activity = open(SettingActivity::class.java)
        val b = activity.binding
        // Each click is followed straight away by started, because started uses up one intent; a
        // click that started nothing would fail on component!!.
        b.llKeyboardSetting.performClick()
        assertEquals(KeyboardSettingActivity::class.java.name, started(activity).component!!.className)
        b.llFeedback.performClick()
        assertEquals(FeedbackActivity::class.java.name, started(activity).component!!.className)
        b.ll110.performClick()
        assertEquals(ReportActivity::class.java.name, started(activity).component!!.className)
        b.llAbout.performClick()
        assertEquals(AboutActivity::class.java.name, started(activity).component!!.className)
        b.llCallMe.performClick()
        // The call row starts an intent whose data is a tel: URI built from the call_email string.
        assertEquals("tel:" + activity.getString(R.string.call_email), started(activity).dataString)
        b.llEvaluate.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ScoreDialog)
    }

    @Test
    fun deregisterClearsStorageAndClosesScreens() = withStub {
        // A stored value that deregistering must clear; the empty getString result afterwards
        // shows that storage was wiped.
        MMKvUtils.putString("Sex", "MALE")
        val activity = open(SettingActivity::class.java)
        activity.binding.llDeregister.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DeregisterDialog
        dialog.findViewById<TextView>(R.id.sure).performClick()
        // Deregistering goes through the backend, so the test waits for the finish instead of
        // checking it at once.
        waitFor { activity.isFinishing }
        assertEquals("", MMKvUtils.getString("Sex"))
    }

    @Test
    fun logInAndLogOutShowOnTheOpenScreen() = withStub {
        // Clearing the pay SDK and running initLazy again gives a fresh start-up read of the
        // account.
        PaySdk.clearAll()
        (RuntimeEnvironment.getApplication() as ImeApplication).initLazy()
        // The start-up read of the account lands first, so that it cannot undo the login below.
        val read = PaySdk.userFlow as StateFlow<User?>
        waitFor { read.value != null }
        // This first account is the guest, whose id must appear again after logout.
        val guest = read.value!!
        val activity = open(SettingActivity::class.java)
        val b = activity.binding
        // Looks for the text ID：<id> anywhere under the header, so the check does not depend on
        // which child view shows it.
        fun showsId(id: String) = ArrayList<View>().also { b.header.findViewsWithText(it, "ID：$id", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        // A login succeeds at the backend, then the app reads the account again, as after the SMS code.
        PayApi.login(PayConfig.token)
        // queryUser reads the account after the backend has taken the token as logged in; its
        // bizId is the id the header shows while logged in.
        val account = runBlocking { PaySdk.queryUser() }!!
        waitFor { b.tvLogout.visibility == View.VISIBLE && showsId(account.bizId) }
        b.tvLogout.performClick()
        // Logging out must hide the logout row and show the guest id again.
        waitFor { b.tvLogout.visibility == View.GONE && showsId(guest.id) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image list shows each picked image
    fun feedbackReachesBackendWithTextAndImages() = withStub {
        val activity = open(FeedbackActivity::class.java)
        // Two different images; the second is compared byte for byte with the stored image-2.jpg.
        val picked = pickImages(activity, 2)
        activity.binding.contentInput.setText("候选词太少")
        activity.binding.contactInput.setText("13800000000")
        activity.binding.submit.performClick()
        waitFor { activity.isFinishing }
        // The backend keeps the JSON body and each image under kept(1), so both text fields and
        // the image bytes can be read back here.
        val json = File(kept(1), "feedback.json").readText()
        assertTrue(json.contains("候选词太少") && json.contains("13800000000"))
        assertArrayEquals(picked[1].readBytes(), File(kept(1), "image-2.jpg").readBytes())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image list shows each picked image
    fun reportReachesBackendWithText() = withStub {
        val activity = open(ReportActivity::class.java)
        pickImages(activity, 1)
        activity.binding.contentInput.setText("有不良内容")
        activity.binding.submit.performClick()
        waitFor { activity.isFinishing }
        // A report goes through the same feedback storage, with the report_title string inside its
        // JSON.
        assertTrue(File(kept(1), "feedback.json").readText().contains(activity.getString(R.string.report_title)))
        assertTrue(File(kept(1), "image-1.jpg").exists())
    }

    /** Hands out picked files with their lengths, as the picker's own provider does. */
    class PickedImages : ContentProvider() {
        /**
         * The URI path is used as a file path on disk, and the descriptor covers the file from
         * offset 0 to its full length.
         */
        override fun openAssetFile(uri: Uri, mode: String) = File(uri.path!!).let {
            AssetFileDescriptor(ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY), 0, it.length())
        }
        override fun onCreate() = true
        /**
         * Only openAssetFile and getType give real answers; every other call returns null or 0.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG compression
    fun imagesOverFourMegabytesAreSentCompressedBelowThat() {
        // 2000 × 2000 random RGB pixels barely compress, so the PNG stays near 12 MB, over the
        // four-megabyte limit. The fixed seed 1 makes the same bytes on every run.
        val noise = BufferedImage(2000, 2000, BufferedImage.TYPE_INT_RGB)
        val random = Random(1)
        for (y in 0 until 2000) for (x in 0 until 2000) noise.setRGB(x, y, random.nextInt())
        val big = tmp.newFile("big.png").also { ImageIO.write(noise, "png", it) }
        // Registers PickedImages under the authority picked.images, which the URI below names,
        // followed by the file's absolute path.
        Robolectric.buildContentProvider(PickedImages::class.java).create("picked.images")
        val uri = Uri.parse("content://picked.images" + big.path)
        for (sent in listOf(open(FeedbackActivity::class.java).uriToBase64WithCompression(uri),
                open(ReportActivity::class.java).uriToBase64WithCompression(uri))) {
            // The result is a data URI. The part after base64, is decoded with the MIME decoder,
            // which skips line breaks that may be inside the Base64 text.
            val jpeg = Base64.getMimeDecoder().decode(sent!!.substringAfter("base64,"))
            // Each result must be non-empty and at most 4 × 1024 × 1024 = 4,194,304 bytes.
            assertTrue(jpeg.size in 1..4 * 1024 * 1024)
        }
    }

    @Test
    fun feedbackRefusesEmptyContentOrContact() {
        val activity = open(FeedbackActivity::class.java)
        // With both fields empty, the content message appears first; once content is filled, the
        // phone message appears, so content is checked before contact.
        activity.binding.submit.performClick()
        assertEquals(activity.getString(R.string.feedback_content), ShadowToast.getTextOfLatestToast())
        activity.binding.contentInput.setText("建议")
        SystemClock.sleep(1000) // the submit button is debounced
        activity.binding.submit.performClick()
        assertEquals(activity.getString(R.string.feedback_phone), ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the image list shows each picked image
    fun feedbackTakesFourImagesAndDeleteFreesASlot() {
        val activity = open(FeedbackActivity::class.java)
        // Five picks are attempted, and the list holds four afterwards.
        pickImages(activity, 5)
        assertEquals(4, activity.imageList.size)
        assertEquals(4, activity.adapter.itemCount)
        val rv = activity.binding.rvList
        // imageView14 in the first row removes that image; the single pick after it fills the
        // freed slot, and the count is back at four.
        DataBindingUtil.getBinding<ItemImageBinding>(rv.getChildAt(0))!!.imageView14.performClick()
        pickImages(activity, 1)
        assertEquals(4, activity.imageList.size)
    }

    @Test
    fun keyEffectKeepsSwitchesSlidersAndStorageInStep() {
        // A stored level of 3 must start the sound switch on and the slider at 3.
        MMKvUtils.putInt("sound", 3)
        val activity = open(KeyEffectActivity::class.java)
        val b = activity.binding
        assertEquals(3f, b.sliderSound.getValue())
        assertTrue(b.swSound.isChecked)
        // Turning the switch off writes 0 to both MMKV and ImePrefs and moves the slider to 0.
        b.swSound.isChecked = false
        assertEquals(0, MMKvUtils.getInt("sound", -1))
        assertEquals(0, ImePrefs.getInstance().config.soundOnKeyPress.getValue())
        assertEquals(0f, b.sliderSound.getValue())
        val slider = b.sliderVibration
        // A touch down and up at the right end of the track, inside the right padding, moves the
        // slider to its maximum. It is then stored as 5 and switches vibration on.
        val x = slider.width - slider.paddingRight.toFloat()
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        assertEquals(5, MMKvUtils.getInt("vibration", -1))
        assertEquals(5, ImePrefs.getInstance().config.vibrationAmplitude.getValue())
        assertTrue(b.swVibration.isChecked)
    }

    @Test
    fun keyboardSettingShowsStoredSexAndAge() {
        // Sex is stored as FEMALE and shown as 女; the birthday string is shown unchanged.
        MMKvUtils.putString("Sex", "FEMALE")
        MMKvUtils.putString("Birthday", "25岁 双子座")
        val activity = open(KeyboardSettingActivity::class.java)
        // The view model fields are read only after the main looper has been idled once.
        idle()
        assertEquals("女", activity.viewModel.sex.get())
        assertEquals("25岁 双子座", activity.viewModel.age.get())
    }

    @Test
    fun aboutOpensAccountCheckOnFifthTap() {
        val activity = open(AboutActivity::class.java)
        // Four taps leave the account dialog closed; only the fifth tap opens VipAccountDialog.
        repeat(4) { activity.binding.imageView12.performClick() }
        assertFalse(ShadowDialog.getLatestDialog() is VipAccountDialog)
        activity.binding.imageView12.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is VipAccountDialog)
    }
}
