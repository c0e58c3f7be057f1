package app.device.rom

import android.os.Build
import java.util.Locale

/**
 * Tells the phone maker's system (ROM) from the build's manufacturer, for the ROMs whose settings
 * screens differ. `com.device.rom.RomUtils` and `app.base.utils.device.isVivoDevice` name it too.
 */
object RomDetector {

    enum class Rom(val value: String, vararg val makers: String) {
        XIAOMI("xiaomi", "redmi"),
        HUAWEI("huawei", "honor"),
        OPPO("oppo", "realme", "oneplus"),
        VIVO("vivo", "iqoo"),
        OTHER("");
    }

    fun detect(): Rom {
        val maker = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
        return Rom.values().firstOrNull { rom ->
            rom != Rom.OTHER && (maker.contains(rom.value) || rom.makers.any { maker.contains(it) })
        } ?: Rom.OTHER
    }

    /** MIUI: its own auto-start manager. */
    @JvmStatic
    fun isAutoStartRom(): Boolean = detect() == Rom.XIAOMI

    /** EMUI / Magic UI: the auto-start screen moved between versions. */
    @JvmStatic
    fun isLegacyAutoStartRom(): Boolean = detect() == Rom.HUAWEI

    /** ColorOS: settings opened through its launcher components. */
    @JvmStatic
    fun isSettingsLauncherRom(): Boolean = detect() == Rom.OPPO

    /** Funtouch OS / OriginOS: the vendor's own settings screens. */
    @JvmStatic
    fun isVendorSettingsRom(): Boolean = detect() == Rom.VIVO

    fun matchesPrimaryRom(): Boolean = isAutoStartRom()

    fun matchesSecondaryRom(): Boolean = isLegacyAutoStartRom()

    fun matchesTertiaryRom(): Boolean = isSettingsLauncherRom()

    fun matchesQuaternaryRom(): Boolean = isVendorSettingsRom()
}
