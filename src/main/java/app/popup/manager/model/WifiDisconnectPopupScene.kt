/*
 * Defines a popup scene that is always offered, shows a pre-popup fragment and supplies its texts.
 * createScene turns decoded strings into an item descriptor and colours the highlighted tail of a
 * prefixed line. findScene wraps the caller's callback so that closing the fragment reports false.
 */
package app.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.app.scenes.R
import app.itemstore.model.ItemDescriptor
import popup.scenes.manager.PopupScene
import app.popup.scenes.pre.PopupScenesPreFragment
import app.download.BiAction
import com.guard.decode.core.impl.StringDecoder
import ad.common.base.core.util.log.LogUtil as StringHelper
import common.guard.strings.core.TextDecoder
import common.ui.base.BaseFragment

class WifiDisconnectPopupScene : PopupScene() {

    /**
     * Ignores data, so the scene never filters itself out.
     */
    override fun isAvailable(data: Any?): Boolean {
        return true
    }

    fun getLayoutId(): Int {
        return R.layout.news_tp_pop_wifi_disconnect
    }

    override fun findScene(callback: BiAction<BaseFragment, Boolean>): BaseFragment {
        // The fragment receives a wrapper rather than the raw callback.
        return PopupScenesPreFragment.newInstance(DismissCallback(callback))
    }

    override fun createScene(): ItemDescriptor {
        val title = TextDecoder.decode(byteArrayOf(), 34)
        val content = StringDecoder.decode(byteArrayOf(), 116)
        val btn = StringDecoder.decode(byteArrayOf(), 197)
        val hint = StringDecoder.decode(byteArrayOf(), 144)
        val prefix = TextDecoder.decode(byteArrayOf(), 223)
        val highlight = StringDecoder.decode(byteArrayOf(), 34)

        // The span runs from prefix.length to prefix.length plus highlight.length, so a
        // 4-character prefix and a 3-character highlight give the range 4 to 7.
        val span = SpannableString(StringHelper.concat(prefix, highlight))
        // colours only the highlighted part after the prefix
        span.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))),
            prefix.length, prefix.length + highlight.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ItemDescriptor(
            2,
            title,
            content,
            "",
            btn,
            hint,
            span,
            "",
            ""
        ).apply {
            index = 26
        }
    }

    class DismissCallback<T, O>(private val callback: BiAction<BaseFragment, Boolean>) :
        BiAction<T, O> {
        override fun accept(t: T, o: O) {
            // False is passed on whatever o is, and a t that is not a BaseFragment throws
            // ClassCastException.
            callback.accept(t as BaseFragment, false)
        }

    }
}
