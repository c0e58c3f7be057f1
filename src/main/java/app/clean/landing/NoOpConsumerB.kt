/*
 * A second Consumer of Request whose accept does nothing.
 */
package app.clean.landing

import app.core.net.functions.Consumer
import app.core.net.request.model.body.base.Request

object NoOpConsumerB : Consumer<Request> { override fun accept(t: Request) {} }
