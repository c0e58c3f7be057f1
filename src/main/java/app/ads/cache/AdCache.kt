/*
 * Keeps a process-wide registry of cached ad loaders, grouped by a placement's value, and answers
 * how many ads a placement can show. Loaders enter the registry through addEntry, directly or when
 * loadEntry builds one from the SDK's ready parameter. countAvailable first discards and clears
 * loaders whose slot is enabled, then adds the SDK's own readiness to the number of unlocked
 * cached loaders. getEntries supplies the unlocked view used by both counting and selection.
 */
package app.ads.cache

import app.ad.media.AdState
import app.ad.media.CachedAdLoader
import app.config.helper.ConfigHelper
import app.image.config.ConfigNameHolder
import app.image.config.RequestConfig
import app.logging.log
import app.net.request.ParamList
import app.net.request.TypedName
import adsdk.ads.manager.core.AdSdk
import app.sdk.core.admanager.Holder
import app.strings.codec.bytes.lookup.ByteStringLookup
import app.strings.format.log.LogUtil
import text.codec.encoded.strings.StringDecoder

/**
 * Keeps cached ad loaders per placement key and reports how many ads are available.
 */
class AdCache {
    /**
     * Keyed by TypedName.value; entries leave a list only through the pruning in countAvailable.
     */
    private val entriesByName = mutableMapOf<String, MutableList<CachedAdLoader>>()

    /** The cached loaders by placement key. */
    val loaders: Map<String, MutableList<CachedAdLoader>> get() = entriesByName

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so getInstance and instance hand every caller the
         * same object.
         */
        private val instanceLazy = lazy { AdCache() }
        fun getInstance(): AdCache = instanceLazy.value
        @get:JvmName("sharedInstance") val instance: AdCache get() = instanceLazy.value
    }

    fun addEntry(key: String, loader: CachedAdLoader) {
        entriesByName.getOrPut(key) { mutableListOf() }.add(loader)
    }

    /**
     * Result is SDK readiness (0 or 1) plus unlocked cached loaders; for example, a ready SDK with
     * two unlocked loaders gives 3. Calling it also removes enabled-slot loaders, so it is not
     * side-effect free.
     */
    fun countAvailable(energy: TypedName): Int {
        val adManager = Holder.instance()
        val adReady = if (AdSdk.getInstance().isADReady(energy.name)) 1 else 0
        val mapKey = energy.value
        var cached = 0

        // Drop loaders whose slot is flagged before counting
        entriesByName[mapKey]?.let { slots ->
            val iter = slots.iterator()
            while (iter.hasNext()) {
                val loader = iter.next()
                if (loader.slot.enabled) {
                    val tag = StringDecoder.decode(byteArrayOf(), 80)
                    log(ConfigNameHolder.instance, tag, StringBuilder().apply {
                        LogUtil.appendDecoded(byteArrayOf(), 191, this, mapKey)
                        append(StringDecoder.decode(byteArrayOf(), 179))
                        append(loader.slotType)
                    }.toString())
                    loader.clearCache()
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the same list.
                    iter.remove()
                }
            }
        }

        // Counted after pruning and only for loaders not locked; a key with no list contributes 0.
        cached += getEntries(energy.value)?.size ?: 0

        log(ConfigNameHolder.instance, ByteStringLookup.lookup(byteArrayOf(), 149),
            StringBuilder().apply {
                LogUtil.appendInt(byteArrayOf(), 84, this, adReady)
                append(StringDecoder.decode(byteArrayOf(), 169))
                append(cached)
            }.toString())

        return adReady + cached
    }

    fun hasAvailable(energy: TypedName): Boolean = countAvailable(energy) > 0
    fun isCached(energy: TypedName): Boolean = hasAvailable(energy)

    fun getEntries(key: String): List<CachedAdLoader>? {
        // Returns a new filtered list, or null when the key was never added.
        return entriesByName[key]?.filter { it.slot.getInt("lockStatus") != 1 }
    }

    /**
     * Picks the cached loader with the highest slot type; when none is found, creates one
     * from the SDK's ready parameter and caches it.
     */
    fun loadEntry(energy: TypedName): CachedAdLoader? {
        val adSlot = ConfigHelper.getAdSlot(energy)
        // When the config reports no ad slot, the cache is skipped and only the SDK path below is
        // tried.
        var loader = if (adSlot) {
            getEntries(energy.value)?.maxByOrNull { it.slotType }
        } else null

        if (loader == null) {
            val adManager = Holder.instance()
            val sdkKey = AdSdk.getInstance().getReadyParam(energy.name)
            log(ConfigNameHolder.instance,
                ByteStringLookup.lookup(byteArrayOf(), 132),
                StringDecoder.decode(byteArrayOf(), 112) + sdkKey)
            // A null ready parameter leaves loader null, so the method returns null and caches
            // nothing.
            if (sdkKey != null) {
                if (adSlot) ConfigHelper.updateState(sdkKey, AdState.LOADING)
                loader = CachedAdLoader(energy, sdkKey)
                // Registering the new loader makes it visible to later counts and selections for
                // this key.
                addEntry(energy.value, loader)
            }
        }
        return loader
    }

    fun namesFor(config: ParamList, mode: Int): List<TypedName>? = collectEntries(config, mode)
    fun collectEntries(config: ParamList, mode: Int): List<TypedName>? {
        // Mode 1 uses aliases, 2 names, any other value tags; the same mode is passed on to find.
        val tags = when (mode) {
            1 -> RequestConfig.getInstance().aliases
            2 -> RequestConfig.getInstance().names
            else -> RequestConfig.getInstance().tags
        }
        // Null means no tag source at all, while an empty list means no tag resolved.
        if (tags.isEmpty()) return null
        return tags.mapNotNull { config.find(it, mode) }
    }
}
