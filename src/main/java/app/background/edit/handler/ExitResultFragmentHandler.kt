/*
 * Result callback that shows a RouterHandler dialog for any code other than -1. The dialog goes
 * through the fragment manager of the activity held by the given ProgressObserver. A result of -1
 * does nothing.
 */
package app.background.edit.handler

import app.codec.text.core.impl.StringDecoder
import app.main.core.background.edit.dialog.RouterHandler
import kotlin.jvm.internal.Lambda

class ExitResultFragmentHandler(val progressObserver: ProgressObserver) : Lambda<Unit>(1),
    (Int) -> Unit {
    override operator fun invoke(it: Int) {
        if (it != -1) {
            val dialog2 = RouterHandler.newInstance(StringDecoder.decode(byteArrayOf(), 170))
            // As with the other router dialogs, the item type is set on the value that show
            // returns.
            dialog2.show(progressObserver.activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 132))
                .setItemType(
                    AppContextHolder,
                    oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0oooOo0_4,
                    oOOoOoOO.ooOO0.ooOO0.o0OoOoO.oOoo00oO.ooOO0.o0o00o
                )
        }
    }
}
