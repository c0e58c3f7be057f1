package app.network

import app.config.helper.loadConfig
import kotlin.coroutines.Continuation

/** The speed test's config refresh: asks the config server again (the body launched on the view model). */
class GetInitConfigJob(
    @Suppress("unused") private val viewModel: NetworkTestViewModel,
    @Suppress("unused") private val completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        loadConfig()
    }
}
