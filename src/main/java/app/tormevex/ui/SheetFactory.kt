/*
 * Builds a TormeVexFragment for a route by copying values from a freshly built source element into
 * a PageState and passing that state as a parcelable argument. The fragment also gets a count
 * callback that starts the navigator once the reported count drops to zero or below. The page's
 * closed flag comes from the route, and its remote flag from the source holder. configure puts
 * prompts at gravity 1, enabled but hidden.
 */
package app.tormevex.ui

import android.os.Bundle
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.tormevex.SheetProvider
import app.rate.config.PromptConfig
import app.common.route.RouteTable
import app.service2.Navigator
import app.support.text.StringDecoder
import app.ui.state.PageState
import androidx.fragment.app.Fragment

class SheetFactory(
    private val sourceHolder: RouteFactory.Route2
) : SheetProvider {

    override fun createFragment(route: RouteTable.RouteRule, navigator: Navigator): Fragment {
        // A new element is built on every call, so each fragment reads fresh values rather than a
        // shared instance.
        val element = sourceHolder.build()
        val isClosed = route.isClosed
        val pageState = PageState(
            100,
            isClosed,
            sourceHolder.name
        ).apply {
            setAuthor(element.getValueAt(1))
            setDescription(element.getValueAt(2))
            url = element.getValueAt(3)
            title = element.getValueAt(4)


            setQuery(element.appName)
            // parseEntries runs before joinedPath and toMap are read, the same order SheetLauncher
            // uses before reading joinedPath.
            element.parseEntries()
            key = element.joinedPath
            setHeaders(element.toMap())
            remote = sourceHolder.isEnabled

        }

        // The navigator is started only when the fragment reports a count of zero or less.
        val tormeVexListener = ZeroCountConsumer<Int?>(navigator)

        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 76), pageState)
        val fragment = TormeVexFragment()
        fragment.setArguments(bundle)
        fragment.countCallback = tormeVexListener
        return fragment
    }


    // ========== 配置特性 ==========
    override fun configure(config: PromptConfig) {
        config.gravity = 1
        config!!.isEnabled = true
        config!!.isVisible = false
    }

}
