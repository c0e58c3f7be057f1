package app.clean.observer

import app.home.registry.TabRegistry
import app.home.tab.TabItem
import app.storage.PrefsStore
import com.tencent.mmkv.MMKV

/** The members the observer calls, under the names it calls them by. */
internal val PrefsStore.mmkv: MMKV
    get() = store

internal fun TabRegistry.getTab(type: Int): TabItem? = get(type)
