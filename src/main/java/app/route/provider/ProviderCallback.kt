/*
 * Receives request-state updates and, for three of the states, logs a message along with the name
 * of the PathRoute it was built with. Every other state is ignored.
 */
package app.route.provider

import app.common.AppLogger
import ad.config.model.PathRoute
import app.download.Callback2
import app.net.request.RequestState

/** Logs the route when the request reaches certain states. */
class ProviderCallback(val path: PathRoute) : Callback2<Any?> {

    override fun accept(value: Any?) {
        // A null value returns early, but a non-null value that is not a RequestState throws a
        // ClassCastException.
        val status = value as RequestState? ?: return
        // States are matched by ordinal, so reordering the RequestState constants changes which
        // states are logged.
        when (status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    // Working from the highest index down means each byte's predecessor is still
                    // unchanged when it is read.
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (103 xor bytes[0].toInt()).toByte()
                AppLogger.log(
                    String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0),
                    path.name()
                )
            }
            4 -> {
                val bytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (24 xor bytes[0].toInt()).toByte()
                AppLogger.log(
                    String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0),
                    path.name()
                )
            }
            6 -> {
                val bytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (116 xor bytes[0].toInt()).toByte()
                AppLogger.log(
                    String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0),
                    path.name()
                )
            }
            else -> Unit
        }
    }
}
