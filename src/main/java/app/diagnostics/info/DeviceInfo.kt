/*
 * Assembles diagnostic key-value data: the build map from BuildInfoSupplier, a cached identifier
 * and a filtered process description. getCachedId reuses the shared cache while it holds a
 * non-empty string and otherwise picks one of two looked-up strings from TabsDelegate
 * availability, writing value and timestamp back. collectInfo calls the other parts and returns
 * whatever it gathered.
 */
package app.diagnostics.info

import app.base.component.holder.AppComponentHolder
import app.base.support.cache.AppInfo
import app.base.support.cache.AppInfoFormatter
import app.config2.TabsDelegate
import app.cache3.AppSdk
import app.strings.StringDecoder
import app.support.lazy.LazyFactory
import app.text.cipher.ByteStringDecoder
import codec.lookup.ByteStringLookup
import java.util.Locale

object DeviceInfo {
    val cache = AppInfo<String?>(30000L)
    fun getCachedId(): String {
        val data = cache.get()
        if (data != null && data.length > 0) {
            return data
        }
        val outString: String
        if (TabsDelegate.instance!!.isAvailable()) {
            outString = ByteStringLookup.lookup(byteArrayOf(), 28)
        } else {
            outString = ByteStringLookup.lookup(byteArrayOf(), 36)
        }
        // Both fields are written together so the next cache read sees the new value stamped with
        // this call's time.
        cache.value = outString
        cache.timestamp = System.currentTimeMillis()
        return outString
    }

    fun collectInfo(appInfo: Boolean): HashMap<String, String> {
        val ret = HashMap<String, String>()

        try {
            ret.putAll(deviceInfo.value)
            ret.put(ByteStringLookup.lookup(byteArrayOf(), 255), getCachedId())
            ret.put(ByteStringDecoder.decode(byteArrayOf(), 138), getProcessName(appInfo))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    fun getProcessName(appInfo: Boolean): String {
        // Anything but an explicit true ready state, including null, yields an empty name.
        if (AppSdk.readyState.current() != true) {
            return ""
        }

        var ret: String

        if (AppSdk.isInitialized) {
            ret = AppInfoFormatter.format(AppComponentHolder.baseAppComponent.getAppInfo())
                .lowercase(Locale.getDefault())
        } else {
            ret = ""
        }

        // With appInfo true the formatted text is returned unfiltered; otherwise it is kept only
        // when it contains one of two decoded markers.
        if (appInfo) {
            return ret
        }

        if (ret.contains(StringDecoder.decodeString3()) || ret.contains(StringDecoder.decodeString12())) {
            return ret
        }

        return ""
    }

    val deviceInfo =
        LazyFactory.create(BuildInfoSupplier)
}
