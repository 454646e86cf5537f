/*
 * Tests the main screen's data loading and helpers: MainViewModel's config, model and bullet
 * requests, Data's hourly suggestion cache, age and sign text from a birth date, and the two
 * picker views. One backend is started before the class and stopped after it, so every test shares
 * it. `waitFor` polls the main looper through awaitMain and then asserts the condition, which
 * turns a timeout into a failure. `loaded` builds on it to unwrap a LiveData's
 * ResultState.Success; any other state fails with a cast exception.
 */
package com.telvotor.smartkeyboard.home

import com.telvotor.stubs.awaitMain
import com.telvotor.stubs.startStub
import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.ui.view.PickerView
import com.telvotor.smartkeyboard.ui.view.TimerPickerView
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.ZodiacUtils
import com.telvotor.stubs.StubServer
import com.tools.base.network.state.ResultState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            stub = startStub()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = stub.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        awaitMain(done)
        assertTrue("timed out", done())
    }

    private fun <T> MutableLiveData<ResultState<T>>.loaded(): T {
        waitFor { value != null }
        return (value as ResultState.Success<T>).data
    }

    @Test
    fun mainScreenLoadsConfigModelsAndBulletsFromTheAppApi() {
        val viewModel = MainViewModel()
        // All three requests are started before any wait, so they run together, and each `loaded`
        // call then waits on its own LiveData.
        viewModel.getConfig()
        viewModel.fetchModels()
        viewModel.fetchBullets()
        assertEquals(3, viewModel.configResult.loaded().config.free_trial.suggest.quota)
        assertEquals("deepseek-v3", viewModel.models.loaded().items[0].model)
        assertTrue(viewModel.bullets.loaded().items.isNotEmpty())
    }

    @Test
    fun suggestionsAreRefreshedOnlyWhenTheCacheIsAnHourOld() {
        var result: Boolean? = null
        // A cache time an hour old has passed the hour by the time the request runs, so the first
        // call fetches and reports true.
        Data.cacheTime = System.currentTimeMillis() - 3_600_000
        Data.dataRequest(false) { result = it }
        waitFor { result != null }
        assertTrue(result!!)
        // A successful fetch sets Data.cacheTime and persists the same value under cacheDataTime,
        // along with the suggestion JSON.
        val fetched = Data.cacheTime
        assertEquals(fetched, MMKvUtils.getLong("cacheDataTime", 0))
        assertTrue(MMKvUtils.getString("SuggestionJson").contains("高情商拒绝加班"))

        // Within the hour nothing is requested, so the time stays.
        Thread.sleep(5)
        // The 5 ms pause above makes any new fetch stamp a later time. An unchanged cacheTime
        // therefore means no request went out, though the callback still fires.
        result = null
        Data.dataRequest(true) { result = it }
        waitFor { result != null }
        assertEquals(fetched, Data.cacheTime)
    }

    @Test
    fun birthDateGivesAgeAndSign() {
        val context = RuntimeEnvironment.getApplication()
        val years = context.getString(R.string.years_old)
        val today = Calendar.getInstance()
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The birthday this year is still to come: one year less.
        val y = tomorrow[Calendar.YEAR] - 20
        val sign = ZodiacUtils.getZodiacSign(y, tomorrow[Calendar.MONTH] + 1, tomorrow[Calendar.DAY_OF_MONTH])
        assertTrue(sign, sign.startsWith("19$years "))
        // March 21 and March 20 sit on either side of a sign boundary, and January 19 checks a
        // boundary near the start of the year.
        assertTrue(ZodiacUtils.getZodiacSign(2000, 3, 21).endsWith("白羊座"))
        assertTrue(ZodiacUtils.getZodiacSign(2000, 3, 20).endsWith("双鱼座"))
        assertTrue(ZodiacUtils.getZodiacSign(2000, 1, 19).endsWith("摩羯座"))
    }

    @Test
    fun pickerSettleThreadEndsWhenThePickerLeavesTheWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Records the threads alive before the picker exists, so the new settle timer can be
        // picked out by its Timer- name.
        val before = Thread.getAllStackTraces().keys
        val picker = PickerView(activity).apply { setData(listOf(1, 2, 3), "") }
        activity.setContentView(picker)
        // A 20-pixel upward drag, released where it stopped, starts the picker's settle timer.
        // `single` fails if no new timer thread appeared, or if more than one did.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 80f)) {
            picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }
        val timer = Thread.getAllStackTraces().keys.single { it !in before && it.name.startsWith("Timer-") }
        // Replacing the content view detaches the picker, and the timer thread must then end
        // within two seconds.
        activity.setContentView(View(activity))
        timer.join(2000)
        assertFalse(timer.isAlive)
    }

    @Test
    fun datePickerReportsTheStartDateAndKeepsTheDayInTheMonth() {
        val picker = TimerPickerView(RuntimeEnvironment.getApplication())
        val picked = mutableListOf<List<Int>>()
        // 2001-2-30 names a day February 2001 lacks. 2001 is not a leap year, so the picker clamps
        // the day to 28, reports it once during initialize, and keeps `day` at 28.
        picker.initialize(endDate = "2024-06-30", currentDate = "2001-2-30",
            listener = object : TimerPickerView.OnTimeSelectListener {
                override fun onSelect(year: Int, month: Int, day: Int) {
                    picked += listOf(year, month, day)
                }
            })
        assertEquals(listOf(listOf(2001, 2, 28)), picked)
        assertEquals(28, picker.day)
    }
}
