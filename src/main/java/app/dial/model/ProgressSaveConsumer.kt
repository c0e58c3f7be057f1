/*
 * Handles a successful key-value store emission. It sets a boolean flag in the cache store to
 * true, then logs an info message ending with the saved tag.
 */
package app.dial.model

import app.cache2.CacheStore
import app.kv.KvEntity
import app.res.ResourceIds
import app.strings.Strings
import io.reactivex.rxjava3.functions.Consumer

class ProgressSaveConsumer<T>(private val owner: SettingsPresenter, private val tag: String) : Consumer<Any>
{
    override fun accept(value: Any) {
        val entity = value as KvEntity
        CacheStore.getInstance().store.encode(ResourceIds.decode(byteArrayOf(), 210), true)
        owner.getLogger().info(Strings.decode(byteArrayOf(), 181) + tag)
    }
}
