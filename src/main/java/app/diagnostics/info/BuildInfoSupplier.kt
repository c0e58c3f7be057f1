/*
 * Builds an ordered map of device build details on demand: brand, model and SDK level from Build,
 * then one string got by reflectively calling a static String-taking method of Build with a
 * ROM-specific id, then the detected ROM and the SDK project id. Every key comes from the
 * byte-string decoders. The object is itself a no-argument function, which lets DeviceInfo pass it
 * to a lazy factory.
 */
package app.diagnostics.info

import android.os.Build
import android.text.TextUtils
import app.device.rom.RomDetector
import app.cache3.AppSdk
import app.reflection.MethodHolder
import app.text.cipher.ByteStringDecoder
import codec.lookup.ByteStringLookup
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedHashMap

internal object BuildInfoSupplier : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        // A LinkedHashMap keeps insertion order, so readers see brand, model, SDK level, the
        // reflected value, ROM and project id in that order.
        val buildInfo: MutableMap<String, String> = LinkedHashMap<String, String>()
        buildInfo.put(ByteStringLookup.lookup(byteArrayOf(), 72), Build.BRAND)
        buildInfo.put(ByteStringDecoder.decode(byteArrayOf(), 172), Build.MODEL)
        buildInfo.put(
            ByteStringDecoder.decode(byteArrayOf(), 252),
            Build.VERSION.SDK_INT.toString()
        )

        val tag = ByteStringDecoder.decode(byteArrayOf(), 171)
        var property = MethodHolder()

        // Each ROM check below overwrites the id, so when several match the last one wins; when
        // none match the id stays empty and is still passed to the reflective call.
        var propertyId = ""
        if (RomDetector.matchesPrimaryRom()) propertyId =
            ByteStringLookup.lookup(byteArrayOf(), 143)
        if (RomDetector.matchesSecondaryRom()) propertyId = ByteStringDecoder.decode(byteArrayOf(), 178)
        if (RomDetector.matchesTertiaryRom()) propertyId = ByteStringDecoder.decode(byteArrayOf(), 92)
        if (RomDetector.matchesQuaternaryRom()) propertyId =
            ByteStringDecoder.decode(byteArrayOf(), 171)

        // Resolves a hidden static String accessor on Build by reflection and keeps it in the holder
        if (property.cachedMethod == null) {
            synchronized(property) {
                if (property.cachedMethod == null) {
                    var declaredMethod: Method?
                    try {
                        declaredMethod = Build::class.java
                            .getDeclaredMethod(ByteStringDecoder.decode(byteArrayOf(), 200), String::class.java)
                    } catch (e: NoSuchMethodException) {
                        // A missing method is not fatal: the holder stays empty and the value
                        // below falls back to an empty string.
                        e.printStackTrace()
                        declaredMethod = null
                    }
                    if (declaredMethod != null) {
                        // Lets invoke reach the method even when it is not public, which would
                        // otherwise raise IllegalAccessException.
                        declaredMethod.isAccessible = true
                        property.cachedMethod = declaredMethod
                    }
                }
            }
        }
        val method = property.cachedMethod
        var propertyValue: String? = null
        if (method != null) {
            try {
                // Static call, so the receiver is null; the single argument is the ROM-specific id
                // chosen above.
                propertyValue = method.invoke(null, propertyId) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            // Invocation failures leave the value null, and a null result is turned into an empty
            // string so the check below sees one shape.
            if (propertyValue == null) {
                propertyValue = ""
            }
        } else {
            propertyValue = ""
        }
        // An empty result, or one equal to the looked-up marker string, is stored as empty, so the
        // key is always present but never holds that marker.
        if (TextUtils.isEmpty(propertyValue) || ByteStringLookup.lookup(
                byteArrayOf(), 132
            ) == propertyValue
        ) {
            buildInfo.put(tag, "")
        } else {
            buildInfo.put(tag, propertyValue)
        }

        buildInfo.put(
            ByteStringDecoder.decode(byteArrayOf(), 203),
            RomDetector.detect().value
        )
        buildInfo.put(
            ByteStringDecoder.decode(byteArrayOf(), 63),
            AppSdk.getProjectId()
        )

        return buildInfo
    }
}
