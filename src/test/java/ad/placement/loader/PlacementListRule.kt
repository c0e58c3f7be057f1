package ad.placement.loader

import app.download.Resource
import app.image.config.RequestConfig
import app.lifecycle2.LiveEvent
import app.net.request.ParamList
import org.junit.rules.ExternalResource

/**
 * The shared placement list, put back after each test as it was; one never fetched gets a fresh, empty holder.
 */
class PlacementListRule : ExternalResource() {

    val placements = RequestConfig.getInstance().interceptorChain
    private var fetched: Resource<ParamList>? = null

    override fun before() {
        fetched = placements.value
    }

    override fun after() {
        if (fetched != null) {
            placements.setValue(fetched)
        } else if (placements.value != null) {
            RequestConfig::class.java.getDeclaredField("interceptorChain").apply { isAccessible = true }
                .set(RequestConfig.getInstance(), LiveEvent<Resource<ParamList>>())
        }
    }
}
