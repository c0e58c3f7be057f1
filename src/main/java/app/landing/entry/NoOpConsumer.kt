/*
 * Result callback that accepts a network request result and ignores it.
 */
package app.landing.entry

import app.download.Callback2
import app.core.net.request.model.result.data.NetRequestResult

object NoOpConsumer : Callback2<NetRequestResult> {
    override fun accept(data: NetRequestResult) {}
}
