/*
 * Callback that logs each Boolean result it receives, null included, by appending it to a fixed
 * message.
 */
package app.lifecycle.dialog

import app.config.DefaultTagLogger
import app.download.Callback2
import app.logging.log
import app.ResourceIds
import app.text.Strings

object BooleanResultHandler : Callback2<Boolean> {
    override fun accept(result: Boolean?) {
        DefaultTagLogger.log(ResourceIds.decode(byteArrayOf(), 116), Strings.decode(byteArrayOf(), 235) + result)
    }
}
