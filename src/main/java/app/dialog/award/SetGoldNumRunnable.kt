package app.dialog.award

import app.module.common.libcommon.databinding.DialSucDialogBinding as FlashlightButtonHolder

class SetGoldNumRunnable(val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        (dialog.binding as FlashlightButtonHolder).goldView.setGoldNum(dialog.gold)
    }

}
