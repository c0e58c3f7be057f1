// Stand-in for the ad SDK's init options (SDK not served).
package app.adsdk.open.api.sdk

class SdkInitOptions private constructor(builder: Builder) {

    val prepareAdRequestByServerParam = builder.prepareAdRequestByServerParam
    val configTencentSpecialAd = builder.configTencentSpecialAd
    val loadTencentInsideAd = builder.loadTencentInsideAd
    val initSdkAtBackground = builder.initSdkAtBackground

    class Builder {
        var prepareAdRequestByServerParam = true
        var configTencentSpecialAd = true
        var loadTencentInsideAd = true
        var initSdkAtBackground = true

        fun build() = SdkInitOptions(this)
    }
}
