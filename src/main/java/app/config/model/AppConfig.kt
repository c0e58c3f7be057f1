/*
 * Read-only model of the app's remote configuration, split into nullable sections. Some fields
 * carry a one-letter ShortKey, some a SerializedName, and three carry no key annotation. Setters
 * are private, so outside code can only read the sections, either directly or through the alias
 * getters. hasContent, and its alias hasAnyConfig, report whether any of four chosen sections is
 * present.
 */
package app.config.model

import ad.config.model.AdCodeConfig
import ad.config.model.AdConfig
import app.config.model.entity.BidConfig
import ad.config.model.FeatureConfig
import ad.config.model.ItemList
import ad.config.model.PopupMessage
import app.config.model.entity.ShortKey
import ad.config.model.TabConfig
import ad.config.model.SerializedName
import app.proxy.main.props.config.model.AdAppConfig
import app.proxy.main.props.config.model.GroupedEntry
import app.proxy.main.props.config.model.TypeConfig

class AppConfig {
    @field:ShortKey("b")
    var bidConfig: BidConfig? = null
        private set

    @field:ShortKey("c")
    var countConfig: TabConfig? = null
        private set

    @field:ShortKey("d")
    var parentConfig: AdConfig? = null
        private set

    @field:ShortKey("a")
    var extConfig: FeatureConfig? = null
        private set

    @SerializedName("params")
    var params: Map<String, String>? = null
        private set

    @SerializedName("msgCfg")
    var msgCfg: PopupMessage? = null
        private set

    /**
     * Private, and reachable from outside only through itemGroup.
     */
    @SerializedName("novCfg")
    private var novCfg: ItemList? = null

    @SerializedName("winMsg")
    var winMsg: List<AdCodeConfig>? = null
        private set

    /** The ad section: its steps' delays, placements and limits (read by the ad-config console). */
    var adConfig: AdAppConfig? = null
        private set

    var typeConfig: TypeConfig? = null
        private set

    var entries: List<GroupedEntry>? = null
        private set

    /**
     * Returns the same countConfig object under another name, not a copy.
     */
    val slotTypes: TabConfig?
        get() = countConfig

    val itemGroup: ItemList?
        get() = novCfg

    val extra: FeatureConfig?
        get() = extConfig

    /*!
     * true when any of the main sections (b, c, params, a) is set
     */
    fun hasContent(): Boolean {
        // parentConfig, msgCfg, novCfg, winMsg, adConfig, typeConfig and entries are not checked,
        // so a config holding only those returns false.
        return bidConfig != null || countConfig != null || params != null || extConfig != null
    }

    /** The recents policy's name for [hasContent]. */
    fun hasAnyConfig(): Boolean = hasContent()
}
