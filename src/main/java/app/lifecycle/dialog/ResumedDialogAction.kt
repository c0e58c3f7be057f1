package app.lifecycle.dialog

import app.download.Callback2
import app.crash.report.Logger
import ui.model.AdConfigHolder as AppInfo
import app.ResourceIds
import kotlin.experimental.xor

object ResumedDialogAction: Callback2<AppInfo> {
    override fun accept(t: AppInfo?) {
        val tag = ResourceIds.decode(byteArrayOf(), 145)

        // Each byte is XOR-chained with its predecessor; the first one with the key
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = bytes[i] xor bytes[i - 1]
        }
        bytes[0] = bytes[0] xor 122.toByte()

        Logger.log(tag, String(bytes) + ResourceIds.decode(byteArrayOf(), 150) + t)
    }

}
