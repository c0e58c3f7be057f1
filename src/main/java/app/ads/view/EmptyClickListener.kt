package app.ads.view

import android.content.DialogInterface

/**
 * Dialog click listener that does nothing.
 */
object EmptyClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do
    }
}
