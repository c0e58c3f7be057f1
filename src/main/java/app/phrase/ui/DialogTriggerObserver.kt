/*
 * Opens a choice dialog in the fragment's child fragment manager, with a PhraseEventHandler
 * callback, whenever the observed integer is a nonzero multiple of four.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.dialog.action.ActionDialog

class DialogTriggerObserver
    <T> (val fragment: PhraseNewFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Zero is excluded, so 4 and 8 open the dialog while 0 and 6 do not.
        if (value != 0 && value % 4 == 0) {
            ActionDialog.showChoices(
                key = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 101),
                container = fragment.childFragmentManager,
                callback = PhraseEventHandler(this)
            )
        }
    }
}
