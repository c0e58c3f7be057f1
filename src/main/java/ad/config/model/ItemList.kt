package ad.config.model

/**
 * The novel section of the app configuration ("novCfg").
 */
class ItemList {
    var items: List<Any>? = null
}
