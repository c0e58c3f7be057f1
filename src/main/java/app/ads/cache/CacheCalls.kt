package app.ads.cache

import ad.placement.loader.TaskDispatcher

/** The preload task's name for the dispatcher. */
fun TaskDispatcher.Companion.getInstance(): TaskDispatcher = instance
