/*
 * Opens a named dialog through DialogLauncher using the fragment's context. It passes a
 * LaunchResultCallback built from this action and a support flag.
 */
package app.progress.ui

import app.ads.dialog.DialogLauncher
import app.progress.ui.DustFragment as CleanupItemDelegate

class ConsentRequestAction(
    private val fragment: CleanupItemDelegate
) : () -> Unit {

    override fun invoke() {

        // The flag is read once, before the launch, and handed to the callback.
        val isSupported = DialogLauncher.isSupported(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 10))

        val context = fragment.requireContext()

        DialogLauncher.launchByName(
            context,
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 202),
            false,
            LaunchResultCallback(this, isSupported)
        )
    }
}
