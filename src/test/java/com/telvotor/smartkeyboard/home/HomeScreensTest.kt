/*
 * Drives the home-flow screens under Robolectric. It covers MainActivity's first-run chain of
 * started activities, the update dialog's once-per-day and once-per-version rules, the keyboard
 * setup pages, the profile list and the help tips sheet. Screens are built with Robolectric
 * controllers, `idle` advances the main looper, and `started` lists every intent an activity
 * launched, in launch order. Tests that need server data wrap their body in `withBackend`, which
 * starts the backend over a data directory and always stops it, even when an assertion throws.
 */
package com.telvotor.smartkeyboard.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.ui.activity.home.GuildActivity
import com.telvotor.smartkeyboard.ui.activity.home.MainActivity
import com.telvotor.smartkeyboard.ui.activity.home.ProfileActivity
import com.telvotor.smartkeyboard.ui.activity.home.SelectSexActivity
import com.telvotor.smartkeyboard.ui.activity.home.SelectTimeActivity
import com.telvotor.smartkeyboard.ui.activity.home.SubscribeActivity
import com.telvotor.smartkeyboard.ui.activity.setting.ScreenHelpActivity
import com.telvotor.smartkeyboard.ui.activity.setup.SetupActivity
import com.telvotor.smartkeyboard.ui.dialog.BottomTipsDialog
import com.telvotor.smartkeyboard.ui.dialog.UpdateDialog
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.stubs.startStub
import com.telvotor.stubs.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * With frames paused, frame callbacks run only as `idle` advances the main-looper clock, so
     * the timing of posted work depends on `idle` alone.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Advances the main looper in 100 ms steps and sleeps 20 ms of real time between steps, so
     * work on other threads, such as backend replies, can post back in between. The default of
     * 1000 gives ten steps. Any remainder under 100 ms is dropped, so idle(1550) covers 1500 ms.
     */
    private fun idle(millis: Long = 1000) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Each `nextStartedActivity` call consumes the most recent start and returns null when none
     * are left, which ends the sequence, and reversing restores launch order. Intents without a
     * component, such as a settings action, are listed by their action string.
     */
    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className ?: it.action }.toList().reversed()

    /** The stub backend on its shared port over [dataDir]. */
    private fun <T> withBackend(dataDir: File = File("stubs/data"), block: () -> T): T {
        val stub = startStub(dataDir)
        try {
            return block()
        } finally {
            // Stopping in `finally` frees the shared port even when the block throws, so the next
            // test can start its own backend.
            stub.stop()
        }
    }

    @Test
    fun firstRunChainOpensSetupSubscriptionOnceThenSexTimeAndGuide() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // On a fresh install MainActivity opens the setup page, the subscription page and then the
        // sex page, in that order.
        assertEquals(listOf(SetupActivity::class.java.name, SubscribeActivity::class.java.name,
            SelectSexActivity::class.java.name), started(main.get()))

        // Once sex is chosen, the next start leads to the time page. `restart` runs onRestart and
        // onStart again, and the subscription page does not come back.
        MMKvUtils.putBoolean("SetSex", true)
        main.pause().stop().restart()
        assertEquals(listOf(SetupActivity::class.java.name, SelectTimeActivity::class.java.name), started(main.get()))

        // With the birthday also set, the chain ends at the guide page. The setup page is still
        // opened on every start.
        MMKvUtils.putBoolean("SetBirthday", true)
        main.stop().restart()
        assertEquals(listOf(SetupActivity::class.java.name, GuildActivity::class.java.name), started(main.get()))
    }

    @Test
    fun updateDialogComesOncePerDayForType1AndTheNewsOfThisVersionOnce() {
        // Each call clears the shown-dialog list, builds a fresh MainActivity and counts the
        // UpdateDialogs shown within 1.5 s, so one call stands for one app launch.
        fun dialogsOnLaunch(): Int {
            ShadowDialog.reset()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle(1500)
            return ShadowDialog.getShownDialogs().count { it is UpdateDialog }
        }
        // Works on a copy so the edited config leaves stubs/data untouched; copyRecursively with
        // overwrite replaces any earlier copy.
        val data = File("target/update-stub-data").apply { File("stubs/data").copyRecursively(this, true) }
        val config = File(data, "config.json")
        // The replacement matches exact text, spacing included. If config.json is written
        // differently, nothing changes and the first assertion sees no type-1 update.
        config.writeText(config.readText().replace("\"updateType\": 0, \"updateVersion\": \"1.1.0\"",
            "\"updateType\": 1, \"updateVersion\": \"1.2.0\""))
        withBackend(data) {
            assertEquals(1, dialogsOnLaunch())
            assertEquals(0, dialogsOnLaunch())
            // Moving lastUpdateTime back 24 hours makes the type-1 dialog due again on the next
            // launch.
            MMKvUtils.putLong("lastUpdateTime", System.currentTimeMillis() - 24 * 60 * 60 * 1000)
            assertEquals(1, dialogsOnLaunch())
        }
        withBackend {
            // With the unedited type-0 config, the dialog for this version shows on one launch and
            // not on the next.
            assertEquals(1, dialogsOnLaunch())
            assertEquals(0, dialogsOnLaunch())
        }
    }

    @Test
    fun setupPagesOpenTheSettingsThenTheSelectPageAndEndOnceTheKeyboardIsSelected() {
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        // While no keyboard is enabled, the button opens the system input-method settings.
        setup.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(listOf(Settings.ACTION_INPUT_METHOD_SETTINGS), started(setup))

        // Enabling this app's ImeService in the shadow InputMethodManager and then regaining focus
        // moves the page to its select step.
        val ime = InputMethodInfo(context.packageName, "com.telvotor.smartkeyboard.service.ImeService", "ime", null)
        shadowOf(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .setEnabledInputMethodInfoList(listOf(ime))
        setup.onWindowFocusChanged(true)
        idle(300)
        assertEquals(context.getString(R.string.select_keyboard), setup.findViewById<TextView>(R.id.tv_open).text)

        // Once the default input method is this keyboard, regaining focus ends setup and records a
        // positive keyBoardOpenTime.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        setup.onWindowFocusChanged(true)
        assertTrue(MMKvUtils.getLong("keyBoardOpenTime") > 0)
    }

    @Test
    fun setupPageStaysWhileFocusIsAwayAndComesBackWhenTheScreenIsRecreated() {
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup()
        idle(300)
        val page = setup.get().supportFragmentManager.findFragmentById(R.id.container)
        // Losing focus must not swap the page; the very same fragment instance is still in the
        // container.
        setup.get().onWindowFocusChanged(false)
        idle(300)
        assertSame(page, setup.get().supportFragmentManager.findFragmentById(R.id.container))
        // Saving and rebuilding from the bundle acts as a recreation. No keyboard is enabled here,
        // so the restored screen shows the open step again.
        val state = Bundle().also { setup.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(SetupActivity::class.java).setup(state).get()
        idle(300)
        assertEquals(context.getString(R.string.open_keyboard), restored.findViewById<TextView>(R.id.tv_open).text)
    }

    @Test
    fun profileScreenListsThePersonasTheMainScreenFetched() = withBackend {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity fetches the personas into the shared Data.profileData, and ProfileActivity
        // only reads them. ProfileActivity must therefore start after awaitMain sees items.
        awaitMain { Data.profileData.items != null }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The expected count comes from the `default` array in the same data file the backend
        // serves.
        val personas = JsonParser.parseString(File("stubs/data/profiles.json").readText()).asJsonObject["default"].asJsonArray
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.profile_view).visibility)
        assertEquals(personas.size(), profile.findViewById<RecyclerView>(R.id.profile_recycler).adapter!!.itemCount)
    }

    @Test
    fun screenHelpTipsSheetOpensAtTheBottomAndOkClosesIt() {
        val help = Robolectric.buildActivity(ScreenHelpActivity::class.java).setup().get()
        help.findViewById<View>(R.id.tv_tips).performClick()
        // Tapping the tips text shows this sheet. The gravity check confirms its window is pinned
        // to the bottom of the screen.
        val sheet = ShadowDialog.getLatestDialog() as BottomTipsDialog
        assertTrue(sheet.isShowing)
        assertEquals(Gravity.BOTTOM, sheet.window!!.attributes.gravity)
        sheet.findViewById<View>(R.id.ok).performClick()
        assertFalse(sheet.isShowing)
    }
}
