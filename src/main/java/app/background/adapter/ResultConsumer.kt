/*
 * Callback given to BannerLoader; each result's data and its switchRequest are read into local
 * values.
 */
package app.background.adapter

import core.callback.Callback
import ui.model.TaggedValue
import app.net.request.ConfigType
import app.net.request.Request2

object ResultConsumer : Callback<TaggedValue<ConfigType>> {
    override fun accept(configGenericResultEntity: TaggedValue<ConfigType>) {
        val changeBgConfigEntity: ConfigType = configGenericResultEntity.data
        val config: Request2 = changeBgConfigEntity.switchRequest
    }
}
