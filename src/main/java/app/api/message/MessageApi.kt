/*
 * Declares Retrofit GET calls that return Deferred results, so the Retrofit instance needs a call
 * adapter for Deferred, and callers await the results in coroutines. Every call sends lsn, appVer,
 * pid, cha and appid as query parameters.
 */
package app.api.message

import app.response.model.ApiResponse
import app.response.model.MediaItem
import app.response.model.ResponseEnvelope
import app.response.model.StatusInfo
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {
    
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<ApiResponse<List<StatusInfo>>>

    /**
     * ctype is the only parameter here beyond the common set.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<ResponseEnvelope<List<MediaItem>>>

    @GET("qihooApi/v4")
    fun fetchFeed(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<ResponseEnvelope<List<MediaItem>>>
}
