/*
 * Logs each ad lifecycle callback under a tag built from the name and passes a matching AdState to
 * the timed base class. Every handler writes one log line that carries the milliseconds since this
 * object was built, then calls runOnMain to apply the state on the main thread. The two failure
 * paths, logPayload and onFailed, skip that call once the shared finished flag is set. The other
 * handlers dispatch their state every time.
 */
package app.page.view

import app.ad.core.AdManager.AdErrorInfo
import app.ad.core.AdManager.AdParam
import app.ad.core.AdManager.LogListener
import app.ad.media.AdState
import app.image.config.ConfigNameHolder
import app.logging.log

/**
 * Serves as the LogListener for the ad layer. The name only feeds the tag, so two instances with
 * the same name log under identical tags.
 */
open class EventLogger(val name: String) : TimedLogger(), LogListener {
    /**
     * Built once at construction from a decoded prefix, the name and a closing bracket, so a name
     * of "banner" gives the prefix followed by "banner]". Every log call in this class uses it.
     */
    val tag2 = app.setupClickListeners.Strings.StringDecoder.StringDecoder.decode(
        byteArrayOf(),
        70
    ) + name + "]"

    /**
     * Logs the elapsed time, then reports COMPLETED rather than a start state and carries message
     * along. If the caller passes no message, a decoded default is used.
     */
    fun start(message: String = app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
        byteArrayOf(),
        135
    )) {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.text.StringBuilderDecoder.LogUtil.finishMessage(
                byteArrayOf(),
                51,
                StringBuilder().append(
                    app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                        byteArrayOf(),
                        23
                    )
                ).append(getElapsedTime())
            )
        )
        runOnMain(AdState.COMPLETED, message)
    }

    /**
     * Logs the elapsed time followed by the error's JSON, then reports FAILED. Unlike the listener
     * callbacks, it gets the error details directly and no AdParam.
     */
    open fun logPayload(error: AdErrorInfo) {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                byteArrayOf(),
                247
            ) + getElapsedTime() + app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                byteArrayOf(),
                15
            ) + error.toJson()
        )
        // Once finished is set, the failure is only logged and no FAILED state is dispatched.
        if (!finished.get()) {
            runOnMain(AdState.FAILED)
        }
    }


    /**
     * Logs the elapsed time and dispatches SHOWN. The ad argument is not read.
     */
    override fun onShow(ad: AdParam) {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.text.StringBuilderDecoder.LogUtil.completeMessage(
                byteArrayOf(),
                176,
                StringBuilder().append(
                    app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                        byteArrayOf(),
                        68
                    )
                ).append(getElapsedTime())
            )
        )
        runOnMain(AdState.SHOWN)
    }

    /**
     * Dispatches ERROR without the finished check that the FAILED paths use.
     */
    override fun onError(ad: AdParam) {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.text.StringBuilderDecoder.LogUtil.finishMessage(
                byteArrayOf(),
                83,
                StringBuilder().append(
                    app.setupClickListeners.Strings.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        136
                    )
                ).append(getElapsedTime())
            )
        )
        runOnMain(AdState.ERROR)
    }

    /**
     * This is the only callback with no AdParam. It sends TIMEOUT with a decoded reason instead of
     * the empty default message.
     */
    override fun onTimeout() {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.text.StringBuilderDecoder.LogUtil.finishMessage(
                byteArrayOf(),
                229,
                StringBuilder().append(
                    app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                        byteArrayOf(),
                        60
                    )
                ).append(getElapsedTime())
            )
        )
        runOnMain(
            AdState.TIMEOUT,
            app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                byteArrayOf(),
                213
            )
        )
    }

    /**
     * Sends COMPLETED with the empty default message, while start sends the same state with its
     * own message.
     */
    override fun onComplete(ad: AdParam) {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.text.StringBuilderDecoder.LogUtil.completeMessage(
                byteArrayOf(),
                46,
                StringBuilder().append(
                    app.setupClickListeners.Strings.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        27
                    )
                ).append(getElapsedTime())
            )
        )
        runOnMain(AdState.COMPLETED)
    }

    override fun onClicked(ad: AdParam) {
        log(
            ConfigNameHolder.instance,
            tag2,
            app.ResourceIds.text.StringBuilderDecoder.LogUtil.finishMessage(
                byteArrayOf(),
                67,
                StringBuilder().append(
                    app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                        byteArrayOf(),
                        226
                    )
                ).append(getElapsedTime())
            )
        )
        runOnMain(AdState.CLICKED)
    }

    /**
     * error may be null. StringBuilder then appends the text "null" after the elapsed time, so the
     * line is still logged.
     */
    override fun onFailed(ad: AdParam, error: AdErrorInfo?) {
        log(
            ConfigNameHolder.instance,
            tag2,
            StringBuilder().append(
                app.setupClickListeners.Strings.StringDecoder.StringDecoder.decode(
                    byteArrayOf(),
                    104
                )
            ).append(getElapsedTime()).append(
                app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.StringDecoder.ByteStringLookup(
                    byteArrayOf(),
                    245
                )
            ).append(error?.toJson()).toString()
        )
        // Same finished guard as in logPayload.
        if (!finished.get()) {
            runOnMain(AdState.FAILED)
        }
    }
}
