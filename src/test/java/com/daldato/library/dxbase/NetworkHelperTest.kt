/*
 * Checks that NetworkHelper tracks networks one by one. After registerNetworkState registers a
 * single callback, two networks come up. Losing the first must leave the device connected, and
 * losing the second must not.
 */
package com.daldato.library.dxbase

import android.net.ConnectivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkHelperTest {
    @Test
    fun losingOneOfTwoNetworksLeavesTheDeviceConnected() {
        val context = RuntimeEnvironment.getApplication()
        NetworkHelper.instance.registerNetworkState(context)
        val callback = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        // Distinct net ids make the two Network objects unequal.
        val (wifi, mobile) = ShadowNetwork.newInstance(1) to ShadowNetwork.newInstance(2)
        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        callback.onLost(wifi)
        assertTrue(NetworkHelper.isNetworkConnected())
        callback.onLost(mobile)
        assertFalse(NetworkHelper.isNetworkConnected())
    }
}
