package app.crash.report

import android.text.style.ClickableSpan
import android.widget.TextView
import app.cache3.AppSdk
import app.common.core.base.kit.store.AppRouter
import app.ui.links.ClickableTextBuilder
import app.web2.WebNavigator
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class ReportSenderTest {

    private fun text(index: Int) = StringDecoder.decode(byteArrayOf(), index)

    /**
     * The welcome and permission dialogs' links: the agreement (link word: hidden 232) and the privacy page (128).
     * Their texts hold neither hidden word here, so the text is given with both; a tap opens the web page with the
     * config version (1: no config asset), the app name and the channel. Its route path is hidden: the router rejects it.
     */
    @Test
    fun eachLinkOpensItsWebPageWithVersionAppNameAndChannel() {
        val context = RuntimeEnvironment.getApplication()
        val links = ClickableTextBuilder().buildClickableText("Read ${text(232)} and ${text(128)}.")
        val spans = links.getSpans(0, links.length, ClickableSpan::class.java).sortedBy { links.getSpanStart(it) }
        assertEquals(2, spans.size)
        val name = context.getString(app.core.main.R.string.app_name)

        fun open(link: ClickableSpan): WebNavigator.WebRequest {
            AppRouter.instance = null
            assertThrows(HandlerException::class.java) { link.onClick(TextView(context)) }
            return AppRouter.instance!!.get(text(39)) as WebNavigator.WebRequest
        }
        val agreement = open(spans[0])
        assertEquals(text(237) + 1 + text(227) + name + text(198) + AppSdk.channel(), agreement.url)
        assertEquals(text(114) to text(215), agreement.title to agreement.subtitle)

        val privacy = open(spans[1])
        assertEquals(text(62) + 1 + text(234) + name + text(63) + AppSdk.channel(), privacy.url)
        assertEquals(text(121) to text(16), privacy.title to privacy.subtitle)
    }
}
