package app.web2

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Routed provider of the handler that may take over a web page.
 */
interface InterruptProvider : IProvider {
    fun createInterrupt(title: String): InterruptHandler
}
