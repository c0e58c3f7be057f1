package app.clean.scene.item

/** A junk category on the junk detail page: its name and size, whether its packages show and whether it is checked. */
class CleanupItemGroup(val name: String, val size: Long, var isExpanded: Boolean, var isChecked: Boolean) {
    var children: List<CleanupItem>? = null
}
