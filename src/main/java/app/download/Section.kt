package app.download

// 章节类，包含头部、数量和条目列表
data class Section(
    var header: KeyValue? = null,
    var count: Long = 0,
    var items: List<ListItem>? = null
) {
    /** The found size ([count]) under the name the WeChat scene reads it. */
    val size: Long get() = count
}
