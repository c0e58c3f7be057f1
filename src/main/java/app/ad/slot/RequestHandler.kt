/*
 * Answers ad placement queries from configuration: it counts cached ads for a placement name,
 * builds and binds a slot for a display request, or queues a background load task. Each method
 * first takes the first fetcher from the RequestConfig singleton and looks up the placement by
 * name with 0 as the second argument. If the fetcher or the placement is missing, the method logs
 * an error. The two request methods also hand the callback a TaggedValue holding the request,
 * RequestSource.viewModel and a tag, then report failure with null or false. No state is kept
 * between calls, so every call reads the current singletons.
 */
package app.ad.slot

import ad.placement.loader.TaskDispatcher
import app.ResourceIds
import app.ad.media.LogLevel
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import app.download.Callback2
import app.image.config.ConfigHandler
import app.image.config.RequestConfig
import app.logging.TaggedLogger
import app.net.request.Request2
import app.net.request.RequestSource
import ui.model.TaggedValue
import app.ui.popup.host.PopupHost
import app.ui.popup.host.PopupListener
import shared.strings.codec.bytes.TextDecoder

/**
 * Has no fields of its own, so a change to RequestConfig takes effect on the very next call.
 */
class RequestHandler : ConfigHandler {
    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 67)
        }
    }

    /**
     * Returns AdCache.countAvailable for the named placement. A missing fetcher or an unknown name
     * returns 0 after logging, so an unconfigured name gives the same result as a configured
     * placement with an empty cache.
     */
    override fun getStatusCode(name: String): Int {
        // Get the config fetcher
        val configFetcher = RequestConfig.getInstance().findFirstFetcher()
        if (configFetcher == null) {
            TaggedLogger.log(
                LogLevel.ERROR,
                TextDecoder.decode(
                    byteArrayOf(),
                    114
                ),
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    79
                )
            )
            return 0
        }

        // Find the placement
        val placement = configFetcher.find(name, 0)
        if (placement == null) {
            TaggedLogger.log(
                LogLevel.ERROR,
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    175
                ), TextDecoder.decode(byteArrayOf(), 88)
            )
            return 0
        }

        // Count available ads in cache
        val cache = AdCache.getInstance()
        return cache.countAvailable(placement)
    }

    /**
     * Resolves the placement for request.key, fills in a default timeout and returns the bound
     * AdSlot2 as the PopupListener. A null return means failure, and by then the callback has
     * already been called with the error TaggedValue.
     */
    override fun submitRequest(
        request: Request2,
        host: PopupHost,
        callback: Callback2<TaggedValue<Request2>>
    ): PopupListener? {
        // Get the config fetcher
        val configFetcher = RequestConfig.getInstance().findFirstFetcher()
        if (configFetcher == null) {
            TaggedLogger.log(
                LogLevel.ERROR,
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    219
                ),
                TextDecoder.decode(byteArrayOf(), 204)
            )
            val contextCache = RequestSource.viewModel
            val tag =
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    71
                )
            val errorResponse = TaggedValue(request, contextCache, tag)
            // The callback runs on the calling thread before null is returned.
            callback.accept(errorResponse)
            return null
        }

        // Find the placement
        val placement = configFetcher.find(request.key, 0)
        if (placement == null) {
            val logBuilder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 234))
                .append(request.key)
            TaggedLogger.log(
                LogLevel.ERROR,
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    243
                ),
                ResourceIds.Builders.Text.BuilderDecoder.finishLogText(byteArrayOf(), 147, logBuilder)
            )
            val contextCache = RequestSource.viewModel
            // The builder holds decoded text followed by request.key before finishText turns it
            // into the tag, so the failure tag is built from the key that could not be found.
            val tagBuilder = StringBuilder()
                .append(
                    ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        80
                    )
                ).append(request.key)
            val tag = ResourceIds.Builders.Text.BuilderDecoder.finishText(byteArrayOf(), 6, tagBuilder)
            val errorResponse = TaggedValue(request, contextCache, tag)
            callback.accept(errorResponse)
            return null
        }

        // Set default timeout if not specified
        if (request.timestamp <= 0) {
            val timeout = RequestConfig.getInstance().defaultTimeouts[placement.type]
            request.timestamp = timeout ?: 5000L
        }

        // Create and bind slot
        val slot = AdSlot2(request, placement, callback)
        slot.bind(host, request.fallback, request.config)
        return slot
    }

    /**
     * Builds a Request2 from the name alone before any lookup, so failure callbacks still carry a
     * request. Returns true only when a task was queued, and false after the callback has received
     * an error TaggedValue.
     */
    override fun enqueueRequest(
        name: String,
        callback: Callback2<TaggedValue<Request2>>
    ): Boolean {
        // Create a request with just the placement name
        val request = Request2(name)

        // Get the config fetcher
        val configFetcher = RequestConfig.getInstance().findFirstFetcher()
        if (configFetcher == null) {
            TaggedLogger.log(
                LogLevel.ERROR,
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    131
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    59
                )
            )
            val contextCache = RequestSource.viewModel
            val tag =
                ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    203
                )
            val errorResponse = TaggedValue(request, contextCache, tag)
            callback.accept(errorResponse)
            return false
        }

        // Find the placement
        val placement = configFetcher.find(name, 0)
        if (placement == null) {
            val logBuilder = StringBuilder()
            // appendLogText puts the name into the log text, as the direct append of request.key
            // does in submitRequest.
            ResourceIds.Builders.Text.BuilderDecoder.appendLogText(byteArrayOf(), 112, logBuilder, name)
            TaggedLogger.log(
                LogLevel.ERROR, TextDecoder.decode(
                    byteArrayOf(),
                    249
                ), ResourceIds.Builders.Text.BuilderDecoder.finishText(byteArrayOf(), 131, logBuilder)
            )
            val contextCache = RequestSource.viewModel
            val tagBuilder = StringBuilder()
            ResourceIds.Builders.Text.BuilderDecoder.appendTagText(byteArrayOf(), 101, tagBuilder, name)
            val tag = ResourceIds.Builders.Text.BuilderDecoder.finishText(byteArrayOf(), 247, tagBuilder)
            val errorResponse = TaggedValue(request, contextCache, tag)
            callback.accept(errorResponse)
            return false
        }

        // Create the task and enqueue using TaskDispatcher
        val task = AdLoadTask(request, placement, callback)
        // Queued loads always get 60000 here, whatever request.timestamp or defaultTimeouts hold.
        task.setTimeout(60000)
        // A return of true means only that the task was handed to TaskDispatcher. The load result
        // goes through the callback given to AdLoadTask.
        TaskDispatcher.getInstance().enqueue(task)
        return true
    }
}
