package app.net.http.call.ext.coroutines

import oOO0OO00.ooOO0.oO0Oo00o.ooOO0
import retrofit2.Call
import retrofit2.await as awaitBody

/** Runs the call and gives its body ([ooOO0.FIRST]: the first response), or throws its failure. */
suspend fun <T : Any> Call<T>.await(mode: ooOO0): T = when (mode) {
    ooOO0.FIRST -> awaitBody()
}
