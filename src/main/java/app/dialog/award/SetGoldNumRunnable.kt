/*
 * When run, copies the dialog's gold into goldView, casting binding to FlashlightButtonHolder.
 */
package app.dialog.award

import app.databinding.libcommon.binding.FlashlightButtonHolder

class SetGoldNumRunnable(val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        (dialog.binding as FlashlightButtonHolder).goldView.setGoldNum(dialog.gold)
    }

}
