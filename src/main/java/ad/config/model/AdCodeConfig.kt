/*
 * Holds ad code ids and an SDK app id that Gson reads from JSON; each @SerializedName matches its
 * property name, and keys missing from the JSON leave the empty-string defaults.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName

/**
 * @description: 获取广告code
 */
class AdCodeConfig {
    /**
     * 插屏广告ID
     */
    @SerializedName("interstitialCodeId")
    var interstitialCodeId = ""

    @SerializedName("preAdCodeId")
    var preAdCodeId = ""

    @SerializedName("excitingAdCodeId")
    var excitingAdCodeId = ""

    @SerializedName("bannerCodeId")
    var bannerCodeId = ""

    @SerializedName("minAdCodeId")
    var minAdCodeId = ""

    @SerializedName("sdkAppid")
    var sdkAppid = ""
}
