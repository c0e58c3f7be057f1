/*
 * Shows a fragment dialog in a container view through one fragment transaction after logging the
 * dialog and container id; an attached dialog is re-shown, not added again.
 */
package app.keyboard

import app.logging.log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object DialogShower {

    init {
        // Decoded on class load; the result is not kept.
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 116)
    }

    fun showDialog(fragmentManager: FragmentManager, dialog: Fragment, idFrame: Int, tag: String) {
        Logger.DEFAULT.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 199),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 153) + dialog +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 92) + idFrame
        )
        Logger.DEFAULT.log(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 192),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 188) + dialog +
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 245) + idFrame
        )
        
        val transaction = fragmentManager.beginTransaction()
        // Adding a fragment that is already added throws, so an attached one is only made visible.
        if (dialog.isAdded) {
            transaction.show(dialog)
        } else if (tag.isEmpty()) {
            // An empty tag is passed as null, so the fragment gets no tag.
            transaction.add(idFrame, dialog, null)
        } else {
            transaction.add(idFrame, dialog, tag)
        }
        // Commits even after the host has saved its state, where the change may be lost instead of
        // throwing.
        transaction.commitAllowingStateLoss()
    }
}
