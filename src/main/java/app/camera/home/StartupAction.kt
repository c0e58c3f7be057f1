package app.camera.home

import app.cache3.AnalyticsHub
import app.camera.dispatch.TypeRegistry
import base.strings.pool.internal.lookup.ByteStringLookup as ResourceIds
import tools.text.codec.decoder.StringDecoder as Strings

val StartupAction = {
    AnalyticsHub.instance.trackPage(ResourceIds.lookup(byteArrayOf(), 71))
    TypeRegistry.showTypeMessage(Strings.decode(byteArrayOf(), 52))
    Unit
}
