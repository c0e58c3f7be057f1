/*
 * Gson model for up to four tab entries, each describing an SDK by type, app id and code. Tab
 * fields stay null when the JSON omits them, and because their setters are private they are filled
 * only by parsing.
 */
package ad.config.model

import ad.strings.codec.StringDecoder
import ad.strings.support.StringSupport
import com.google.gson.annotations.SerializedName
import guard.text.TextDecoder

class TabConfig {
    @SerializedName("tab3")
    var tab3: TabSdkInfo? = null
        private set

    @SerializedName("tab4")
    var tab4: TabSdkInfo? = null
        private set

    @SerializedName("tab2")
    var tab2: TabSdkInfo? = null
        private set

    @SerializedName("tab1")
    var tab1: TabSdkInfo? = null
        private set

    /** The deeplink host the deeplink options' provider hands on. */
    var installId: String? = null
        private set

    /** The deeplink retry count the deeplink options' provider hands on. */
    var osVersion: Int? = null
        private set

    /**
     * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and Gson
     * keeps those defaults for absent keys.
     */
    data class TabSdkInfo(
        @field:SerializedName("type")
        val type: String = "",
        @field:SerializedName("sdkType")
        val sdkType: String = "",
        @field:SerializedName("sdkAppid")
        val sdkAppid: String = "",
        @field:SerializedName("sdkCode")
        val sdkCode: String = ""
    ) {
        // Not part of equals/hashCode, only of toString.
        @SerializedName("promoteld")
        var promoteld: String = ""
            private set

        /**
         * Alternates fixed labels with each field, ending with promoteld, then hands the builder
         * to StringSupport to produce the final text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 179)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 114)).append(sdkType)
                .append(TextDecoder.decode(byteArrayOf(), 105)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 215)).append(sdkCode)
                .append(TextDecoder.decode(byteArrayOf(), 135)).append(promoteld)
            return StringSupport.appendAndBuild(byteArrayOf(), 153, builder)
        }
    }

    companion object {
        /**
         * The six decode calls run once, when the class is first initialized, and their results
         * are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 251)
            StringDecoder.decode(byteArrayOf(), 73)
            TextDecoder.decode(byteArrayOf(), 136)
            TextDecoder.decode(byteArrayOf(), 77)
            TextDecoder.decode(byteArrayOf(), 77)
            TextDecoder.decode(byteArrayOf(), 240)
        }
    }
}
