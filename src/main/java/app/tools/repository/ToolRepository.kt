/*
 * Supplies tool lists, checks them, and maps tool types to icon resources.
 */
package app.tools.repository

import app.tools.model.ToolItem

interface ToolRepository {
    suspend fun loadItems(): List<ToolItem>

    suspend fun checkItems(items: List<ToolItem>): Boolean

    fun getIconRes(type: Int): Int
}
