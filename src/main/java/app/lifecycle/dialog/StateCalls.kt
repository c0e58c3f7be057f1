package app.lifecycle.dialog

import ad.config.model.AdConfig
import app.config.ConfigStore
import app.download.Callback2

// The message config's values and the config store's ready check, by the names the config observer reads them
internal val AdConfig.newsFirstAd: Int get() = getNewsFirstAd()

internal val AdConfig.newsAdInterval: Int get() = getNewsAdInterval()

internal val AdConfig.useNewsAd: Boolean get() = isUseNewsAd()

internal val AdConfig.newsFont: Int get() = getNewsFont()

internal fun ConfigStore.checkAsync(callback: Callback2<Boolean>) = setReadyCallback(callback)
