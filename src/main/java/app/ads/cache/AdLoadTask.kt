package app.ads.cache

import ad.placement.loader.TaskDispatcher
import app.ad.media.AdState
import app.download.Callback2
import app.image.config.ConfigNameHolder
import app.logging.log
import app.net.request.Request2
import app.net.request.TypedName
import app.net.session.BaseSession
import app.strings.codec.bytes.lookup.ByteStringLookup
import app.strings.format.log.LogUtil
import text.codec.encoded.strings.StringDecoder
import ui.model.TaggedValue

/**
 * Session task that loads an ad for its owner placement and reports the outcome to [callback].
 */
class AdLoadTask(
    override val config: Request2,
    override val owner: TypedName,
    @JvmField val callback: Callback2<TaggedValue<Request2>>?
) : BaseSession(config, owner) {

    @JvmField
    val logTag = LogUtil.bracket(StringBuilder().append(
        ByteStringLookup.lookup(byteArrayOf(), 199)),
        owner.name, ']')

    override val status: Int get() = config.count

    override fun detach() {
        super.detach()
    }

    override val windowSize: Int get() = config.windowSize

    override fun start() {
        startTimer(60_000L)
        TaskDispatcher.getInstance().enqueue(this)
    }

    /**
     * Handles a state change. In state 4 a cached ad is attached when there is no connection yet,
     * the outcome is logged and reported, and the task detaches. Other states report their
     * result to the callback; states 8 to 11 detach first.
     */
    override fun setTag(state: AdState, data: String) {
        when (state.ordinal) {
            8, 9, 10, 11 -> super.detach()
            4 -> { /* try to load a cached ad */
                var loaded = true
                var info = ""
                if (connection == null) {
                    val loader = AdCache.getInstance().loadEntry(owner)
                    if (loader == null) {
                        info = LogUtil.bracket(StringBuilder().append(
                            StringDecoder.decode(byteArrayOf(), 13)),
                            owner.name, ']')
                        loaded = false
                    } else {
                        attach(loader)
                    }
                }
                log(ConfigNameHolder.instance, logTag,
                    LogUtil.decodeAppend(byteArrayOf(), 122, StringBuilder().append(
                        StringDecoder.decode(byteArrayOf(), 63)).append(loaded), info))
                val resp = AdState.getInstance()
                if (resp != null) {
                    callback?.accept(TaggedValue(config, resp, info))
                }
                super.detach()
                return
            }
        }
        val result = state.toResult()
        if (result != null) {
            callback?.accept(TaggedValue(config, result, data))
        }
    }
}
