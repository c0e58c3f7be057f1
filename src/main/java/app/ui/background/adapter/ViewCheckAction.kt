/*
 * A callback that accepts an ApiResponse and does nothing with it.
 */
package app.ui.background.adapter

import app.net.request.ApiResponse

internal object ViewCheckAction : Function1<ApiResponse, Unit> {
    override fun invoke(response: ApiResponse) {

    }
}
