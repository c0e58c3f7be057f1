/*
 * Persists a MenuItemList as JSON in MineStore's MMKV instance, using Gson in both directions.
 * Each call builds a new Gson and logs the raw JSON. Serialization failures, parse failures and
 * empty data become false or null instead of throwing.
 */
package app.session.store.impl

import com.google.gson.Gson
import app.mine.log.LogUtil
import app.mine.model.MenuItemList
import app.mine.storage.MineStore
import app.session.store.api.SessionStore
import app.strings.decode.StringDecoder
import app.text.TextCipher

class GsonSessionStore : SessionStore {
    override fun save(config: MenuItemList): Boolean {
        // Serialization errors are printed and become null, which the check below reports as
        // false.
        val data = try {
            Gson().toJson(config)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            null
        }
        LogUtil.log(TextCipher.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 59) + data)
        return if (data.isNullOrEmpty()) {
            false
        } else {
            MineStore.instance.mmkv.encode(TextCipher.decode(byteArrayOf(), 65), data)
            true
        }
    }

    // Returns null when nothing is stored or the stored JSON cannot be parsed.
    override fun load(): MenuItemList? {
        val data = MineStore.instance.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 99), "")
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 241) + data)
        return if (data.isNotEmpty()) {
            try {
                // Gson can also return null here, such as for the JSON literal null, which passes
                // through unchanged.
                Gson().fromJson(data, MenuItemList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
