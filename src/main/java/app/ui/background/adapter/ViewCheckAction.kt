package app.ui.background.adapter

import ui.model.AdConfigHolder as ApiResponse

internal object ViewCheckAction : Function1<ApiResponse, Unit> {
    override fun invoke(response: ApiResponse) {

    }
}
