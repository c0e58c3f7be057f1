package com.app.cache.manager.event

/** A clean-up scene, as the holder of the callback its scan reports to ([CacheManager] clears it). */
typealias CallbackHolder = app.cleanup.helper.BaseCleanupHelper
