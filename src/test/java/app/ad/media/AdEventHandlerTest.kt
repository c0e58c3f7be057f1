package app.ad.media

import adsdk.ads.manager.core.AdErrorInfo
import adsdk.ads.manager.core.AdParam
import adsdk.ads.manager.core.OpenResult
import app.image.config.ConfigNameHolder
import app.logging.LogPrinter
import app.logging.Logger
import app.text.codec.basic.table.ResourceIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad event listener (nothing in these sources registers it; the ad manager would) logs each event with the ad it concerns. */
@RunWith(RobolectricTestRunner::class)
class AdEventHandlerTest {

    private val plugged = Logger.instance.logger

    @After
    fun restore() {
        Logger.instance.logger = plugged
    }

    @Test
    fun aFailedLoadIsLoggedWithTheAdAndTheErrorPartsItHas() {
        val lines = mutableListOf<String>()
        Logger.instance.logger = object : LogPrinter {
            override fun print(priority: Int, tag: String, log: String, th: Throwable?) {
                lines.add("$tag|$log")
            }
        }
        val ad = AdParam("gdt", "native", "code-2", "result_ad", hashMapOf())
        ad.errorInfo = AdErrorInfo("40020", null, null, "no fill")
        val handler = AdEventHandler.FACTORY.value

        handler.onStatusChanged(ad, 4)
        handler.onOpenResult(ad, OpenResult.SUCCESS, null)

        assertEquals(2, lines.size)
        val (tag, failed) = lines[0].split("|")
        assertEquals(ConfigNameHolder.name, tag)
        assertTrue(failed.contains("result_ad") && failed.contains("[4]"))
        assertTrue(failed.contains("40020") && failed.contains("no fill"))
        // the parts the error lacks (here its description, opened by hidden text 228) are left out
        assertFalse(failed.contains(ResourceIds.decode(byteArrayOf(), 228)))
        assertTrue(lines[1].contains("result_ad"))
    }
}
