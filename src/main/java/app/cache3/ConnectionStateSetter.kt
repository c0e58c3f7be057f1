/*
 * Rx consumer that marks every connection-check response it receives as connected, overwriting its
 * previous state.
 */
package app.cache3

import app.connection.ConnCheck.ConnCheckResponse
import app.connection.ConnState

internal object ConnectionStateSetter : io.reactivex.rxjava3.functions.Consumer<ConnCheckResponse> {
    override fun accept(response: ConnCheckResponse) {
        response.state = ConnState.CONNECTED
    }
}
