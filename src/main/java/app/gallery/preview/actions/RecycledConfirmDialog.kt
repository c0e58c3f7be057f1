package app.gallery.preview.actions

import app.gallery.preview.listener.OnPositionSelectedListener
import tools.text.codec.decoder.StringDecoder as TextDecoder
import base.framework.common.core.support.log.Logger

class RecycledConfirmDialog(private val fragment: CleanupItemDelegate) : OnPositionSelectedListener {
    override fun onPositionSelected(i: Int) {
        fragment.cleanupCallback?.selectIndex(i)
        Logger.log(TextDecoder.decode(byteArrayOf(), 5) + i)
    }
}
