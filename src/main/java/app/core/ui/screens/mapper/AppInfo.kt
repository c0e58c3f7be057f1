package app.core.ui.screens.mapper

import app.core.common.support.config.session.SessionItem
import app.main.feature.news.cpu.AdCpuHelper

/** Maps a loaded page to the list's news entries (the news list's `AdCpuHelper.toDescriptors`). */
object AppInfo {

    /** The news entries of a loaded page, under the item name the list page's listeners use. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun convert(list: List<*>): List<SessionItem> = AdCpuHelper.toDescriptors(list) as List<SessionItem>
}
