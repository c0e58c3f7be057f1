/*
 * Retrofit suspend calls for two config endpoints; each sends a value query and returns the
 * ApiResponse envelope.
 */
package app.changebg.data

import retrofit2.http.GET
import retrofit2.http.Query

interface ChangeBgApi {
    @GET("imgCfg/v1")
    suspend fun getImgConfig(@Query("value") value: String) : ApiResponse<ImageBundle>

    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String) : ApiResponse<ImageList>
}
