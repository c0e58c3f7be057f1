package app.config.helper

import ad.placement.loader.TaskDispatcher
import app.ad.slot.ActivityTracker
import app.ads.cache.AdLoadTask
import app.download.Resource
import app.image.config.ConfigNameHolder
import app.image.config.RequestConfig
import app.lifecycle2.LiveEvent
import app.net.request.ParamList
import app.net.request.TypedName
import java.util.concurrent.atomic.AtomicBoolean

/** The names [AppInfo.refresh] gives the slot tracker, the ad placements and the preload queue. */
val ActivityTracker.Companion.instance: ActivityTracker get() = factory.value

/** Set once a marked screen was resumed (the tracker's start). */
val ActivityTracker.active: AtomicBoolean get() = hasStarted

/** The placement list as the config fetch published it. */
val RequestConfig.placementState: LiveEvent<Resource<ParamList>> get() = interceptorChain

fun RequestConfig.currentPlacement(): ParamList? = findFirstFetcher()

/** The preload switch: the placement loader, too, preloads only while it is set. */
val RequestConfig.isAvailable: Boolean get() = skipMemory

fun Resource<*>.isSuccess(): Boolean = isSuccess

/** A placement's request key is its name, as the placement loader builds its preload requests. */
val TypedName.id: String get() = name

val ConfigNameHolder.names: String? get() = name

/** Queues a preload task: the task's own start gives it its 60 s timeout and puts it in this queue. */
@Suppress("UnusedReceiverParameter")
fun TaskDispatcher.submit(entry: AdLoadTask) = entry.start()
