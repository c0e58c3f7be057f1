/*
 * Exercises ProviderCallback with a PathRoute: which ad states it ignores and which reach its
 * logging. It also checks that a PathRoute read back through Java serialization keeps its
 * equality, hash code and map form.
 */
package app.route.provider

import ad.config.model.PathRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.model.AdConfigHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class ProviderCallbackTest {

    @Test
    fun theRouteIsLoggedOnlyForTheShownSkippedAndFailedStatesAndThoseStopAtTheirHiddenText() {
        val callback = ProviderCallback(PathRoute("demo", "page", mutableListOf("a"), "{0}"))
        // no state, or one it does not log: nothing happens
        callback.accept(null)
        callback.accept(AdConfigHolder.START)
        callback.accept(AdConfigHolder.CLICK)
        // the log text of the others is decoded inline from an empty array: it stops there
        for (state in listOf(AdConfigHolder.COLD, AdConfigHolder.IDLE, AdConfigHolder.READY)) {
            assertTrue(runCatching { callback.accept(state) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        }
    }

    @Test
    fun aRouteReadBackFromItsSerializedFormIsTheSameRoute() {
        val route = PathRoute("demo", "page", mutableListOf("a"), "{0}")
        // ObjectOutputStream buffers its output, so use closes and flushes it before toByteArray
        // reads the bytes; without that the byte array could be incomplete.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(route) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as PathRoute
        // Equality, hash code and toMap are all compared, so a field lost or changed in
        // serialization would show in at least one of them.
        assertEquals(route, copy)
        assertEquals(route.hashCode(), copy.hashCode())
        assertEquals(route.toMap(), copy.toMap())
    }
}
