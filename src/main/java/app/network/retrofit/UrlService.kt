/*
 * Retrofit interface that fetches any absolute URL as a raw response body.
 */
package app.network.retrofit

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlService {
    @GET
    fun fetch(@Url url: String): Deferred<ResponseBody>
}
