/*
 * Checks that DeviceInfo.collectInfo(false) includes the device brand and model, and, under a
 * forced SDK 35, the SDK level as the string "35"; only the values are checked, not the keys they
 * sit under.
 */
package app.diagnostics.info

import android.os.Build
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    @Test
    @Config(sdk = [35])
    fun theReportCarriesTheDeviceBrandModelAndSdkLevel() {
        val info = DeviceInfo.collectInfo(false)
        assertTrue(info.containsValue(Build.BRAND))
        assertTrue(info.containsValue(Build.MODEL))
        assertTrue(info.containsValue("35"))
    }
}
