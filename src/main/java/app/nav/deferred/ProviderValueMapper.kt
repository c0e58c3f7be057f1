package app.nav.deferred

import app.news.page.PageFactory
import oOOoOoOO.ooOO0.ooOO0.o0oooOo0.o0oooOo0_2

internal class ProviderValueMapper<T, R> : o0oooOo0_2<Any, Any> {

    override fun apply(o: Any): Any {
        val provider = o as PageFactory
        return provider.create()
    }

    companion object {
        val SINGLETON = ProviderValueMapper<Any, Any>()
    }
}
