/*
 * Reacts to a change in item count by logging the new size and flagging the content fragment's
 * data as changed.
 */
package app.notify.content

import app.util.DebugLog

class ItemCountChangedLambda(val fragment: NotifyContentFragment) : Function1<Int, Unit> {
    override fun invoke(size: Int) {
        DebugLog.logInfo(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 30),
            buildString {
                append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 107))
                append(size)
            }
        )
        // Set on every call, including when the size is zero.
        fragment.viewModel.dataChanged.value = true
    }
}
