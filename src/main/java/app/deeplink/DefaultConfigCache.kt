package app.deeplink

/** The last record key [CountLimitRecorder.DefaultConfig] read its limit rule from, with that rule. */
class DefaultConfigCache {
    var key: String? = null
    var text: String = ""
    var longVal: Long = 0L
}
