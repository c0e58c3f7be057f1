package com.device.rom

import android.os.Build
import java.util.Locale

/** The phone's ROM family, told by its maker, for the ROMs whose settings screens differ. */
object RomUtils {

    private val maker: String
        get() = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)

    private fun makerIs(vararg names: String) = names.any { maker.contains(it) }

    /** MIUI: its own auto-start manager. */
    @JvmStatic
    fun isAutoStartRom(): Boolean = makerIs("xiaomi", "redmi")

    /** EMUI / Magic UI: the auto-start screen moved between versions. */
    @JvmStatic
    fun isLegacyAutoStartRom(): Boolean = makerIs("huawei", "honor")

    /** ColorOS: settings opened through its launcher components. */
    @JvmStatic
    fun isSettingsLauncherRom(): Boolean = makerIs("oppo", "realme", "oneplus")

    /** Funtouch OS / OriginOS: the vendor's own settings screens. */
    @JvmStatic
    fun isVendorSettingsRom(): Boolean = makerIs("vivo", "iqoo")
}
