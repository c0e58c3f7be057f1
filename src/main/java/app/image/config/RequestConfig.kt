/*
 * Holds one process-wide set of image request settings, reached through the lazily created
 * companion instance. Two LiveEvent streams carry resources: the interceptor chain publishes a
 * ParamList that findFactory searches by file name, and fetchers carries StringKey resources.
 * Filters, size hints, transformations and the skip flags are plain mutable fields changed in
 * place. The setters return the same object so calls can be chained.
 */
package app.image.config

import app.download.AdCache
import app.download.Callback2
import app.download.Resource
import app.lifecycle2.LiveEvent
import app.net.request.ParamList
import app.net.request.Request2
import app.net.request.TypedName
import ui.model.StringKey
import ui.model.TaggedValue

class RequestConfig private constructor() {
    val interceptorChain: LiveEvent<Resource<ParamList>> = LiveEvent()
    val fetchers: LiveEvent<Resource<StringKey>> = LiveEvent()
    val tags: MutableList<String> = mutableListOf()
    val aliases: MutableList<String> = mutableListOf()
    val names: MutableList<String> = mutableListOf()
    val sizeHints = mutableMapOf<String, Long>()

    /** The load timeout of each ad type ([sizeHints]). */
    val defaultTimeouts: Map<String, Long> get() = sizeHints
    var transformations = mutableListOf<Callback2<in TaggedValue<Request2>>>()
    var skipDisk = false
    var skipMemory = false
    var filters = mutableListOf<AdCache<TypedName, Boolean>>()
    /**
     * Overwrites any earlier hint for the same key, and defaultTimeouts exposes this same map.
     */
    fun setSizeHint(key: String, size: Long): RequestConfig {
        sizeHints[key] = size
        return this
    }

    /**
     * Returns null until the interceptor chain holds a resource with data, otherwise searches that
     * ParamList with 0 as the second argument.
     */
    fun findFactory(fileName: String): TypedName? {
        return findFirstFetcher()?.find(fileName, 0)
    }

    fun findFirstFetcher(): ParamList? {
        return interceptorChain.value?.data
    }

    fun addFilter(filter: AdCache<TypedName, Boolean>): RequestConfig {
        filters.add(filter)
        return this
    }

    /**
     * Adapts an untyped checker to the filter list; the cast throws at apply time if the checker
     * returns anything other than a Boolean.
     */
    fun setChecker(checker: AdCache<Any?, Any?>): RequestConfig {
        filters.add(AdCache { checker.apply(it) as Boolean })
        return this
    }

    val configState: LiveEvent<Resource<ParamList>>
        get() = interceptorChain

    val callbacks: LiveEvent<Resource<StringKey>>
        get() = fetchers

    @JvmName("interceptorChainEvent")
    fun getInterceptorChain() = interceptorChain

    @JvmName("fetchersEvent")
    fun getFetchers() = fetchers

    companion object {
        /**
         * Created on first access and shared afterwards, so every caller sees the same lists and
         * events.
         */
        val instance: RequestConfig by lazy {
            RequestConfig()
        }

        @JvmName("currentInstance")
        fun getInstance(): RequestConfig = instance
    }
}
