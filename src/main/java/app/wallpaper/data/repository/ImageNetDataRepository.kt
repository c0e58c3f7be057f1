/*
 * Fetches wallpaper and image configuration from the network through a Retrofit ChangeBgApi
 * service that is created lazily on first use. Each call signs a fresh set of common request
 * parameters and returns only the response's data field.
 */
package app.wallpaper.data.repository

import app.changebg.data.ApiClient
import app.changebg.data.ChangeBgApi
import app.changebg.data.ImageBundle
import app.changebg.data.ImageList
import app.config.net.RequestSigner

class ImageNetDataRepository {

    private val apiService by lazy { ApiClient.apiLazy.value.retrofit.create(ChangeBgApi::class.java) }

    suspend fun getWallpaperDataFromNet(): ImageList {
        val signParams = RequestSigner.signParams(RequestSigner.collectCommonParams())
        return apiService.getWallConfig(signParams).data
    }

    suspend fun getImageDataFromNet(): ImageBundle {
        val signParams = RequestSigner.signParams(RequestSigner.collectCommonParams())
        return apiService.getImgConfig(signParams).data
    }
}
