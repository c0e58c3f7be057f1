/*
 * Declares a suspending Retrofit GET to get/cleandb, sending path as the values query parameter.
 */
package app.net.api

import app.net.model.CleanDbRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {

    @GET("get/cleandb")
    suspend fun cleanDatabase(
        @Query("values") path: String
    ): CleanDbRequest
}
