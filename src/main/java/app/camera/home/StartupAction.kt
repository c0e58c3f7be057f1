/*
 * Lambda that records a page view with AnalyticsHub and shows a type message via TypeRegistry.
 */
package app.camera.home

import app.cache3.AnalyticsHub
import app.camera.dispatch.TypeRegistry
import app.core.res.ResourceIds
import app.core.text.Strings

val StartupAction = {
    AnalyticsHub.instance.trackPage(ResourceIds.lookup(byteArrayOf(), 71))
    TypeRegistry.showTypeMessage(Strings.decode(byteArrayOf(), 52))
    Unit
}
