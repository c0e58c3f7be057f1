package app.keyboard

import app.logging.log
import oO0ooO.oo000ooO.oOoOo.o0OO0O0O_2
import oO0ooO.oo000ooO.oOoOo.o0oo0OO0_2

object DialogShower {

    init {
        // Decoded on class load; the result is not kept.
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 116)
    }

    fun showDialog(fragmentManager: o0oo0OO0_2, dialog: o0OO0O0O_2, idFrame: Int, tag: String) {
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
        if (dialog.isAdded) {
            transaction.show(dialog)
        } else if (tag.isEmpty()) {
            transaction.add(idFrame, dialog, null)
        } else {
            transaction.add(idFrame, dialog, tag)
        }
        transaction.commitAllowingStateLoss()
    }
}
