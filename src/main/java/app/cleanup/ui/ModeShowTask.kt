/*
 * Logs a tabList-tagged event, then sets the binding's mode to 2. It takes no arguments and
 * returns Unit, so it can be passed wherever a () -> Unit callback is expected.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import app.runtime.strings.ByteStringLookup
import kotlin.jvm.internal.Lambda
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

internal class ModeShowTask(private val owner: ActionButtons) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val tabList = ActionButtons.getViewModel(owner).tabList
    EventTracker.logEventWithParams(ByteStringLookup.decode(byteArrayOf(), 128), if (tabList == 2) {
      ooOO0.oOooO0(byteArrayOf(), 201)
    } else {
      if (tabList == 4) {
        ooOO0.oOooO0(byteArrayOf(), 251)
      } else {
        ooOO0.oOooO0(byteArrayOf(), 23)
      }
    })
    ActionButtons.getViewModel(owner).binding.setMode(2)
  }
}
