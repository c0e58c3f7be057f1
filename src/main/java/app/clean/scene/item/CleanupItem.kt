package app.clean.scene.item

import app.download.ListItem

/** One app's junk in a category on the junk detail page, checked to be cleaned or not. */
class CleanupItem(var isChecked: Boolean, val junkTask: ListItem, val group: CleanupItemGroup)
