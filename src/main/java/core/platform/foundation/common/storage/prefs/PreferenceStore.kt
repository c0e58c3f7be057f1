package core.platform.foundation.common.storage.prefs

import com.app.common.store.Prefs
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The app's key-value store, read and written as Rx sources. */
class PreferenceStore private constructor() {

    fun getLong(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { Prefs.getLong(key, defaultValue) }

    fun putLong(key: String, value: Long): Completable =
        Completable.fromAction { Prefs.putLong(key, value) }

    companion object {
        private val sharedInstance by lazy { PreferenceStore() }

        @JvmStatic
        fun getInstance(): PreferenceStore = sharedInstance

        /** One key from its parts, in order. */
        @JvmStatic
        fun buildKey(vararg parts: String): String = parts.joinToString("_")
    }
}
