/*
 * Holds ad settings that Gson fills from JSON by the names in the field annotations, after the
 * no-argument constructor has given each field its default. Most properties have private setters,
 * so outside code can read them, but only reflection-based deserialization writes them; sdkType is
 * the exception. The news settings are kept as text and turned into numbers or flags only when
 * read, and each getter falls back to a fixed value when the text is not an integer.
 */
package ad.config.model

import app.session.model.AppConfig
import com.google.gson.annotations.SerializedName
import ad.config.model.JsonKey as SlotKey
import app.util.codec.TextDecoder
import app.util.crypto.TextCipher

/**
 * 广告配置参数类
 */
class AdConfig constructor() {
    /**
     * appID
     */
    @field:SerializedName("appid")
    var appId: String? = ""
        private set

    /**
     * 媒体代码
     */
    @field:SerializedName("code")
    var code: String? = ""
        private set

    /**
     * 媒体秘钥
     */
    @field:SerializedName("appkey")
    var appKey: String? = ""
        private set

    @field:SerializedName("list_msg")
    var listMsg: String? = ""
        private set

    /**
     * 相关配置
     */
    @field:SerializedName("related_msg")
    var relatedMsg: String? = ""
        private set

    @field:SerializedName("tt")
    private var ttConfig: AppConfig.AppIdQuery? = null

    @field:SlotKey("s1")
    private var staConfig: String? = ""

    @field:SlotKey("t1")
    private var staConfig2: String? = ""

    /**
     * 百度媒体配置
     */
    @field:SerializedName("baidu")
    var baiduConfig: AppConfig.AppIdResult? = null
        private set

    /**
     * Unlike the other settings, this one has a public setter. The two sdk-type checks below
     * compare it by exact, case-sensitive equality.
     */
    @field:SerializedName("sdkType")
    var sdkType: String = ""

    @field:SerializedName("useNewsAd")
    private var useNewsAd: String = TextCipher.decode(byteArrayOf(), 134)

    @field:SerializedName("newsFirstAd")
    private var newsFirstAd: String = TextDecoder.decode(byteArrayOf(), 136)

    /**
     * 解析失败时默认为3
     */
    @field:SerializedName("newsAdInterval")
    private var newsAdInterval: String = TextCipher.decode(byteArrayOf(), 61)

    /**
     * 解析失败时默认为1
     */
    @field:SerializedName("newsFont")
    private var newsFont: String = TextDecoder.decode(byteArrayOf(), 193)

    @field:SerializedName("video_base")
    var videoBase: String? = ""
        private set

    @field:SerializedName("video_back")
    var videoBack: String? = ""
        private set


    /** Whether the app may stay in the recent-tasks list (read by the recents policy). */
    var isYx: Boolean = false
        private set

    /** Whether the one-time device report may be sent (read by `app/device/guard/ScenesUtilsCoroutine`); on unless set. */
    var isReport: Boolean = true
        private set

    /** Whether the account (coin) menu item shows (read by `app/feed/tabs/AccountMenuItem`). */
    @field:SerializedName("currency")
    private var currency: Boolean = false

    /**
     * Read-only access to the private currency flag.
     */
    fun isCurrency(): Boolean = currency

    /**
     * Exposes the value stored under the s1 slot key; a null left by deserialization passes
     * straight through.
     */
    val slotS1: String? get() {
        return staConfig
    }

    val slotT1: String? get() {
        return staConfig2
    }


    fun getNewsFirstAd(): Int {
        // Missing or non-integer text such as "x" or "1.5" gives 1, while "4" gives 4.
        return newsFirstAd.toIntOrNull() ?: 1
    }


    fun getNewsAdInterval(): Int {
        // Falls back to 3 in the same way: "" or "abc" yields 3, and "5" yields 5.
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun getNewsFont(): Int {
        // Same parse with a fallback of 1; signed text such as "-2" still parses and is returned
        // as -2.
        return newsFont.toIntOrNull() ?: 1
    }


    fun isFirstSdkType(): Boolean {
        return sdkType == TextCipher.decode(byteArrayOf(), 75)
    }

    fun isSecondSdkType(): Boolean {
        return sdkType == TextDecoder.decode(byteArrayOf(), 86)
    }

    /**
     * Runs the same check as isFirstSdkType under a second name.
     */
    fun isSdkTypeGdt(): Boolean = isFirstSdkType()


    fun isUseNewsAd(): Boolean {
        // True only when the text parses to exactly 1, so "1" and "01" give true; "2" gives false,
        // and unparsable text counts as 0.
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    override fun toString(): String {
        // Lists sdkType, appId and the four news strings between decoded labels; keys, messages,
        // video and slot fields are left out.
        return TextDecoder.decode(byteArrayOf(), 151) + sdkType + TextDecoder.decode(byteArrayOf(), 67) + appId + TextCipher.decode(byteArrayOf(), 161) + useNewsAd + TextDecoder.decode(byteArrayOf(), 88) + newsFirstAd + TextDecoder.decode(byteArrayOf(), 107) + newsAdInterval + TextCipher.decode(byteArrayOf(), 236) + newsFont + ']'
    }

    companion object {
        // 类加载时解码，结果未使用
        init {
            TextCipher.decode(byteArrayOf(), 198)
            TextDecoder.decode(byteArrayOf(), 172)
            TextDecoder.decode(byteArrayOf(), 185)
        }
    }
}
