/*
 * Serves a fixed tool set and its icon table. loadItems builds the eight types 111 to 811 with
 * default timestamps and flags. checkItems returns false for every input, including an empty list.
 * getIconRes maps each known type to a drawable.
 */
package app.tools.repository.impl

import app.databinding.DrawableIds
import app.tools.model.ToolItem
import app.tools.repository.ToolRepository
import shared.util.text.codec.StringDecoder

class ToolRepositoryImpl : ToolRepository {
    /**
     * Each call builds a new ArrayList, so a caller can change the result without affecting later
     * calls.
     */
    override suspend fun loadItems(): List<ToolItem> {
        return ArrayList<ToolItem>().apply {
            add(ToolItem(111))
            add(ToolItem(211))
            add(ToolItem(311))
            add(ToolItem(411))
            add(ToolItem(511))
            add(ToolItem(611))
            add(ToolItem(711))
            add(ToolItem(811))
        }
    }

    override suspend fun checkItems(items: List<ToolItem>): Boolean {
        return false
    }

    override fun getIconRes(type: Int): Int {
        // Types 101 to 104 are never created by loadItems, but they still get icons here, just as
        // ToolItem.title gives them titles.
        return when (type) {
            111 -> DrawableIds.cleanup_icon_tools_weather
            211 -> DrawableIds.cleanup_icon_tools_calendar
            311 -> DrawableIds.cleanup_icon_tools_flow
            411 -> DrawableIds.cleanup_icon_tools_parameter
            511 -> DrawableIds.cleanup_icon_tools_flashlight_open
            611 -> DrawableIds.cleanup_icon_tools_font
            711 -> DrawableIds.cleanup_icon_tools_alarm
            811 -> DrawableIds.cleanup_icon_tools_album

            101 -> DrawableIds.cleanup_icon_fdj
            102 -> DrawableIds.cleanup_icon_sbcc
            103 -> DrawableIds.cleanup_icon_tzql
            104 -> DrawableIds.cleanup_icon_znyl
            // Unknown types fall back to the weather icon
            else -> DrawableIds.cleanup_icon_tools_weather
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }
}
