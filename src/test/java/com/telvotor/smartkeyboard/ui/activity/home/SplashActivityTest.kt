/*
 * Tests the splash screen's privacy consent. Accepting stores PrivacyAccepted, closes the dialog
 * and opens MainActivity. Rejecting finishes the screen without storing consent or starting
 * anything. A stored consent skips the dialog altogether. Each test idles three seconds of looper
 * time so that any delayed step has run before the checks.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.os.Looper
import android.view.View
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.utils.MMKvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * setup runs create, start and resume, so the consent dialog is already showing when this
     * returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun acceptStoresConsentAndOpensTheMainScreen() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.accept).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertFalse(dialog.isShowing)
        assertTrue(MMKvUtils.getBoolean("PrivacyAccepted"))
        // Only MainActivity is expected to be started, and the splash finishes so it is not left
        // on the back stack.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun rejectClosesTheAppWithoutConsent() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reject).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(splash.isFinishing)
        assertFalse(MMKvUtils.getBoolean("PrivacyAccepted"))
        // nextStartedActivity returns null because nothing was started.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun givenConsentSkipsTheDialog() {
        MMKvUtils.putBoolean("PrivacyAccepted", true)
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // With consent already stored, no dialog was shown, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
