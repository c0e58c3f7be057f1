package app.ad.slot

import ad.placement.loader.TaskDispatcher
import app.ad.media.ViewHost
import app.ads.cache.AdLoadTask

/** The slot's names for what the host and the preload task hold. */
val ViewHost.fragmentActivity get() = getFragmentActivity()

/** Ends the preload task after [millis] if it is still loading. */
fun AdLoadTask.setTimeout(millis: Long) = startTimer(millis)

fun TaskDispatcher.Companion.getInstance(): TaskDispatcher = instance
