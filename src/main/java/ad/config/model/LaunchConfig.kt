/*
 * Gson model for launch settings: parsing fills the fields by reflection, and keys missing from
 * the JSON keep their defaults.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName

class LaunchConfig {
    @SerializedName("openDelay")
    var openDelay: Int = 0
        private set

    @SerializedName("lotteUrl")
    val lotteUrl: String = ""

    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""
}
