package ad.config.model

import o0oooOo0.oO0oooo.oOoOo.ooOO0.o0o00o

/**
 * @description: 获取广告code
 */
class AdCodeConfig {
    /**
     * 插屏广告ID
     */
    @o0o00o("interstitialCodeId")
    var interstitialCodeId = ""

    @o0o00o("preAdCodeId")
    var preAdCodeId = ""

    @o0o00o("excitingAdCodeId")
    var excitingAdCodeId = ""

    @o0o00o("bannerCodeId")
    var bannerCodeId = ""

    @o0o00o("minAdCodeId")
    var minAdCodeId = ""

    @o0o00o("sdkAppid")
    var sdkAppid = ""
}
