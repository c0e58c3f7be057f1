/*
 * Turns a page factory into a page by calling its create method; the companion keeps one shared
 * instance, which holds no state.
 */
package app.nav.deferred

import app.news.page.PageFactory
import io.reactivex.rxjava3.functions.Function

internal class ProviderValueMapper<T, R> : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val provider = o as PageFactory
        return provider.create()
    }

    companion object {
        val SINGLETON = ProviderValueMapper<Any, Any>()
    }
}
