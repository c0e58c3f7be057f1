/*
 * Writes one fixed debug log line for each ApiResponse it receives and ignores the response's
 * contents.
 */
package app.user.session

import app.common.network.api.ApiResponse

object LogOnErrorFunction : Function1<ApiResponse, Unit> {
    override fun invoke(response: ApiResponse) {
        UserSession.logger.debug(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 172))
    }
}
