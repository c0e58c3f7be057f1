package app.config.helper

import ad.placement.loader.TaskDispatcher
import app.core.remote.config.model.entry.ConfigEntryList
import app.image.config.ConfigNameHolder
import app.logging.log
import app.net.request.ParamList
import app.net.request.TypedName
import app.util.strings.codec.ByteArrayStringDecoder
import guard.strings.runtime.codec.StringDecoder

class EntryCollector(private val entries: ConfigEntryList) {

    /**
     * Builds a [ParamList] from the entries whose name, type and value are all set.
     */
    fun collect(): ParamList {
        val data = ArrayList<TypedName>()
        for (entry in entries) {


            data.add(
                TypedName(
                    entry.name ?: continue,
                    entry.type ?: continue,
                    entry.value ?: continue
                )
            )
        }
        log(
            ConfigNameHolder.instance,
            ByteArrayStringDecoder.decode(byteArrayOf(), 51),
            StringDecoder.decode(
                byteArrayOf(), 86) + data.size + "]"
        )
        return ParamList(data)
    }

    companion object {
        /** The ad preload queue, under the name the placement refresh ([AppInfo.refresh]) uses. */
        fun getInstance(): TaskDispatcher = TaskDispatcher.instance
    }


}
