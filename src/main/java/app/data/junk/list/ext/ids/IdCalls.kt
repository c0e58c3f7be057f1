package app.data.junk.list.ext.ids

import app.common.util.collection.list.ext.ListUtils

/** A copy of the scene ids in the order they come in (the result page's, the one opened longest ago first). */
fun List<Int>.sortIds(): List<Int> = ListUtils.copyList(this)
