package app.cache3

import app.kv.KvStore

internal fun KvStore.getLong3(key: String, value: Long): Long = getLong(key, value)
