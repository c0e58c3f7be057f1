/*
 * Shows WbVerConsoleFragment as a dialog and checks that it opens with its title but builds no
 * rows. It also checks that calling buildConsoleItems directly throws
 * ArrayIndexOutOfBoundsException.
 */
package app.props.console

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.props.databinding.ConsoleListBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WbVerConsoleFragmentTest {

    @Test
    fun versionsPageOpensWithItsTitleAndStopsAtItsHiddenAssetFolderName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WbVerConsoleFragment()
        // The current thread's handler and the default uncaught-exception handler are both saved
        // and replaced with no-ops, so the failure while the dialog builds does not end the run.
        // The finally block restores them even if show throws.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            page.show(activity.supportFragmentManager, "console")
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        }
        val binding = page.viewBinding as ConsoleListBinding
        assertTrue(page.dialog!!.isShowing)
        assertEquals(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 209), binding.consoleTitle.text.toString())
        // the asset folder's name is an inline decode of an empty array: the list is never built
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        // runBlocking rethrows the suspend call's exception on this thread, which lets
        // assertThrows see it.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { page.buildConsoleItems() } }
    }
}
