package app.keyboard

import android.view.inputmethod.InputMethodManager
import app.text.codec.core.impl.StringDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/** The search page hands this receiver to showSoftInput: a keyboard the IME reports hidden is toggled back. */
@RunWith(RobolectricTestRunner::class)
class KeyboardResultReceiverTest {

    @Test
    fun aKeyboardReportedHiddenIsToggledBackAndOneShownIsLeft() {
        val app = RuntimeEnvironment.getApplication()
        val ime = app.getSystemService(InputMethodManager::class.java)
        // the receiver asks for the input method service under a hidden name (194); a phone answers it with the IME
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService(StringDecoder.decode(byteArrayOf(), 194), ime)
        val receiver = KeyboardResultReceiver(null)

        receiver.send(InputMethodManager.RESULT_SHOWN, null)
        assertFalse(shadowOf(ime).isSoftInputVisible)

        receiver.send(InputMethodManager.RESULT_HIDDEN, null)
        assertTrue(shadowOf(ime).isSoftInputVisible)
    }
}
