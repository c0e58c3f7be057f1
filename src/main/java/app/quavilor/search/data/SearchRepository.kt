package app.quavilor.search.data

import app.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.http.GET

/**
 * The hot-word server of the search page. Its address is not in these sources: [baseUrl] is a setting,
 * pointing at this machine unless set.
 */
object SearchRepository {

    class HotwordData(val hotwords: List<HotwordItem>? = null)

    class HotwordResponse(val data: HotwordData? = null)

    interface SearchApi {
        @GET("hotwords")
        fun getHotwords(): Call<HotwordResponse>
    }

    var baseUrl: String = "http://localhost/"

    val api: SearchApi by lazy { RetrofitHelper.createService(baseUrl, SearchApi::class.java, null) }
}
