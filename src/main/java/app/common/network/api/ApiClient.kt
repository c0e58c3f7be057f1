/*
 * Holds one lazily created ApiService for the process, which service returns.
 */
package app.common.network.api

object ApiClient {
    private val service by lazy { ApiService() }

    fun service(): ApiService = service
}
