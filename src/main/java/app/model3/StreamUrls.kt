/*
 * Receives stream addresses for each network type through Gson, which fills the private fields by
 * their JSON keys, and exposes only the Wi-Fi address to callers. Equality, hashing and toString
 * cover all four addresses, and any of them may be null.
 */
package app.model3

import app.util.strings.codec.bytes.ByteStringLookup
import app.util.text.builder.DecodedSuffix
import guard.strings.codec.runtime.StringDecoder
import com.google.gson.annotations.SerializedName

class StreamUrls {

    /**
     * These SerializedName keys are what must match the incoming JSON; renaming only the Kotlin
     * property leaves the mapping unchanged.
     */
    @SerializedName("3g_url")
    private var url3g: String? = null
    @SerializedName("4g_url")
    private var url4g: String? = null
    @SerializedName("5g_url")
    private var url5g: String? = null
    @SerializedName("wifi_url")
    private var wifiUrl: String? = null

    /**
     * Returns null when the JSON lacked this key or held null for it.
     */
    fun getWifiUrl(): String? {
        return wifiUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is StreamUrls && (wifiUrl == other.wifiUrl &&
                url3g == other.url3g && url4g == other.url4g && url5g == other.url5g)
    }

    override fun hashCode(): Int {
        // A null address contributes 0. The fields are folded in the order Wi-Fi, 3G, 4G, 5G, and
        // each later step multiplies the running total by 31 before adding.
        var result = if (wifiUrl != null) wifiUrl!!.hashCode() else 0
        result = 31 * result + if (url3g != null) url3g!!.hashCode() else 0
        result = 31 * result + if (url4g != null) url4g!!.hashCode() else 0
        result = 31 * result + if (url5g != null) url5g!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringLookup.lookup(byteArrayOf(), 167)).append(wifiUrl)
            .append(StringDecoder.decode(byteArrayOf(), 226)).append(url3g)
            .append(ByteStringLookup.lookup(byteArrayOf(), 141)).append(url4g)
            .append(StringDecoder.decode(byteArrayOf(), 108))
            .append(url5g)
        return DecodedSuffix.appendAndBuild(byteArrayOf(-76), 157, builder)
    }

    companion object Defaults
}
