/*
 * Parses a JSON string from StringTable into a Response2 on first use, looks up item values by
 * type code, and keeps PageItem objects keyed by type in one shared instance.
 */
package app.registry2

import app.crash.report.Logger
import app.registry.model.Response2
import app.text.cipher.core.impl.StringCipher
import app.ui.defaults.PageItem
import com.google.gson.Gson
import strings.table.runtime.loader.StringTable

class ItemRegistry {

    private val itemsLazy = lazy { mutableMapOf<Int, PageItem>() }

    /**
     * A parse exception is printed and the cached result stays null, so parsing is not retried.
     */
    private val configLazy = lazy {
        val json = StringTable.decode(byteArrayOf(), 2)

        Logger.log(StringCipher.decode(byteArrayOf(), 225), StringTable.decode(byteArrayOf(), 57) + json)

        try {
            return@lazy Gson().fromJson(json, Response2::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@lazy null
    }

    val response by configLazy
    val itemMap by itemsLazy

    fun valueOfType(type: Int): Int {
        // Gives zero when the response, list or match is missing; with duplicate types the first
        // item wins.
        return response?.items?.firstOrNull { it.type == type }?.value ?: 0
    }

    fun register(pageItem: PageItem) {
        itemMap += pageItem.getType() to pageItem
    }

    companion object {
        private val instanceLazy = lazy { ItemRegistry() }
        val instance by instanceLazy

        init {
            StringTable.decode(byteArrayOf(), 210)
        }
    }

}
