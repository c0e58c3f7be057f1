package app.module.startup

import app.routing.registry.RouteRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    @Test
    fun applicationStartRegistersTheModulesRoute() {
        // the Application has run the module's start-up hook; it maps hidden path 75 to hidden page 245
        var target = ""
        RouteRegistry.getInstance().resolve(StringDecoder.decode(byteArrayOf(), 75)) { target = it }
        assertEquals(StringDecoder.decode(byteArrayOf(), 245), target)
    }
}
