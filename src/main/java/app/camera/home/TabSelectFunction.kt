/*
 * Maps a selected tab index to an award type in TypeRegistry and routes to one page, or routes to
 * another page when the index is -2.
 */
package app.camera.home

import app.cache.kv.TagLogger
import app.camera.dispatch.AwardType
import app.camera.dispatch.TypeRegistry
import app.res.codec.strings.bytes.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import setupClickListeners.codec.strings.text.StringDecoder

/**
 * 功能：按选中的索引设置类型并跳转；索引为 -2 时跳转到另一页面
 */
object TabSelectFunction : (Int) -> Unit {

    override fun invoke(tabIndex: Int) {
        if (tabIndex == -2) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 165)).navigation()
        } else {
            TagLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 55) + tabIndex)
            // Indices 0 to 3 pick FIRST to FOURTH; any other index, e.g. 5 or -1, leaves the
            // registry's type as it was before navigating.
            if (tabIndex == 0) {
                TypeRegistry.setType(AwardType.FIRST)
            } else if (tabIndex == 1) {
                TypeRegistry.setType(AwardType.SECOND)
            } else if (tabIndex == 2) {
                TypeRegistry.setType(AwardType.THIRD)
            } else if (tabIndex == 3) {
                TypeRegistry.setType(AwardType.FOURTH)
            }
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 15)).navigation()
        }
    }
}
