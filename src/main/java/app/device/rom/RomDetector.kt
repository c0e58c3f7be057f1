package app.device.rom

import android.os.Build

/** Tells the phone maker's system (ROM) from the build's manufacturer. */
object RomDetector {

    enum class Rom(val value: String) {
        XIAOMI("xiaomi"),
        HUAWEI("huawei"),
        OPPO("oppo"),
        VIVO("vivo"),
        OTHER("");
    }

    fun detect(): Rom =
        Rom.values().firstOrNull { it != Rom.OTHER && Build.MANUFACTURER.equals(it.value, ignoreCase = true) }
            ?: Rom.OTHER

    fun matchesPrimaryRom(): Boolean = detect() == Rom.XIAOMI

    fun matchesSecondaryRom(): Boolean = detect() == Rom.HUAWEI

    fun matchesTertiaryRom(): Boolean = detect() == Rom.OPPO

    fun matchesQuaternaryRom(): Boolean = detect() == Rom.VIVO
}
