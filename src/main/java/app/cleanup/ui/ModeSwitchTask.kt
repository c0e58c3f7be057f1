/*
 * Reads tabList through ModeController rather than ActionButtons and logs with logEvent rather
 * than logEventWithParams. It then sets the binding's mode to 1.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import app.runtime.strings.ByteStringLookup
import kotlin.jvm.internal.Lambda
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

internal class ModeSwitchTask(private val owner: ModeController) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val tabList = ModeController.getViewModel(owner).tabList
    // tabList 2 and 4 each pick their own tag, and any other value, including 0, shares the third.
    EventTracker.logEvent(ByteStringLookup.decode(byteArrayOf(), 86), if (tabList == 2) {
      ooOO0.oOooO0(byteArrayOf(), 201)
    } else {
      if (tabList == 4) {
        ooOO0.oOooO0(byteArrayOf(), 251)
      } else {
        ooOO0.oOooO0(byteArrayOf(), 23)
      }
    })
    ModeController.getViewModel(owner).binding.setMode(1)
  }
}
