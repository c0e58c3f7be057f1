package app.ad.slot

import app.ad.media.AdState
import app.download.BiAction
import app.download.Callback2
import app.net.request.Request2
import app.net.request.TypedName
import app.net.session.BaseSession
import app.net.session.SessionImpl
import app.ui.action.click.ViewFactory
import app.ui.popup.host.PopupHost
import ui.model.TaggedValue

/**
 * One ad request shown in a popup host: its session loads the placement's ad, the ad is shown in
 * the host once the owner is resumed, and each step is reported to [callback].
 */
class AdSlot2(
    val request: Request2,
    val placement: TypedName,
    val callback: Callback2<TaggedValue<Request2>>
) : LifecycleComponent(request.owner) {

    private val adSession = SessionImpl(request, placement, BiAction { state, reason -> onSessionState(state, reason) })

    override fun getConfig(): BaseSession = adSession

    /** Binds the request to [host]: the ad is drawn by [fallback] (or [config]) once loaded. */
    fun bind(host: PopupHost, fallback: ViewFactory?, config: ViewFactory?) {
        shouldReplace(host, fallback, config)
    }

    override fun doStart() {
        adSession.start()
    }

    /** Shows the session's ad in the host; false while it has none. */
    override fun tryInit(): Boolean {
        val loader = adSession.connection ?: return false
        val view = loader.createView(placement.name, session, viewFactory, previousViewFactory, adSession)
        session.addADView(view, placement.name)
        return true
    }

    override fun close() {
        super.close()
        adSession.detach()
    }

    private fun onSessionState(state: AdState, reason: String) {
        changeState(state, reason)
        val kind = state.toResult() ?: return
        callback.accept(TaggedValue(request, kind, reason))
    }
}
