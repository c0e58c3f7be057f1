package app.cache3

import app.connection.ConnCheck.ConnCheckResponse
import app.connection.ConnState

internal object ConnectionStateSetter : o0oooOo0.o0o00o.o0oooOo0.oOO00O0o.o0oooOo0_2<ConnCheckResponse> {
    override fun accept(response: ConnCheckResponse) {
        response.state = ConnState.CONNECTED
    }
}
