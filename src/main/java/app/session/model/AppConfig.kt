/*
 * Holds one app's identifier, a set of endpoint URL strings and two nested Gson-mapped types that
 * each carry a single "appid" field. AppIdQuery and AppIdResult compare and hash by that field
 * alone, and only AppIdResult exposes it through getAppid. The outer config can keep an
 * AppIdResult in its listener field. The constructor sets only appId. Every URL field starts empty
 * except downloadUrl, which is decoded from a string as each instance is built.
 */
package app.session.model

import common.text.StringDecoder
import core.util.text.codec.StringCipher
import com.google.gson.annotations.SerializedName

class AppConfig {
    class AppIdQuery {
        /**
         * The field target puts the annotation on the backing field, where Gson looks for it when
         * it fills appid by reflection. The class offers no setter.
         */
        @field:SerializedName("appid")
        private var appid: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AppIdQuery) {
                return false
            }
            val that = other
            // Two queries whose appid is null count as equal.
            if (appid != that.appid) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null appid hashes to 0, so two equal queries with null ids still share a hash.
            return appid?.hashCode() ?: 0
        }

        override fun toString(): String {
            // Builds a decoded prefix, then the appid, then a closing parenthesis. An unset appid
            // prints as "null".
            return StringCipher.decode(byteArrayOf(), 177) + appid + ")"
        }
    }

    class AppIdResult {
        fun getAppid(): String? {
            return appid
        }

        @field:SerializedName("appid")
        private var appid: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AppIdResult) {
                return false
            }
            val that = other
            if (appid != that.appid) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return appid?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 81) + appid + ")"
        }
    }

    companion object {
        init {
            // Decoded once when the class loads; the results are not kept.
            StringCipher.decode(byteArrayOf(), 46)
            StringDecoder.decode(byteArrayOf(), 53)
            StringCipher.decode(byteArrayOf(), 229)
        }
    }

    /**
     * appId is the only read-only field, fixed once by the constructor.
     */
    @JvmField
    val appId: String
    @JvmField
    var listener: AppIdResult? = null
    @JvmField
    var dataUrl: String = ""
    @JvmField
    var apiUrl: String = ""
    @JvmField
    var loginUrl: String = ""
    @JvmField
    var shareUrl: String = ""
    @JvmField
    var reportUrl: String = ""
    @JvmField
    var uploadUrl: String = ""
    @JvmField
    var downloadUrl: String = StringCipher.decode(byteArrayOf(), 43)
    @JvmField
    var newsSrc: String? = null

    constructor(appId: String) {
        this.appId = appId
    }
}
