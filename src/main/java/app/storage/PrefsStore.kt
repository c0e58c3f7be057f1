/*
 * Wraps the default MMKV instance and writes one long value under a single key.
 */
package app.storage

import com.tencent.mmkv.MMKV

class PrefsStore {
	val store: MMKV = MMKV.defaultMMKV()

	fun putLong(timestamp: Long) {
		store.encode(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 170), timestamp)
	}

	companion object {
		val instance by lazy(StoreFactory)
	}
}
