package app.testing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/**
 * The app's foreground tracker asks for the activity service by a hidden name (59) whenever an
 * activity stops: the test's application answers that name with the activity service.
 */
internal fun serveTheActivityServiceUnderItsHiddenName() {
    val app = RuntimeEnvironment.getApplication()
    Shadow.extract<ShadowContextImpl>(app.baseContext)
        .setSystemService(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 59), app.getSystemService(Context.ACTIVITY_SERVICE))
}
