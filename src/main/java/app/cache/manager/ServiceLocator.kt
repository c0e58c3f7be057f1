/*
 * Chooses the settings opener for the current device by checking RomUtils predicates in a fixed
 * order, with GenericSettingsOpener as the fallback. The constructor is private, so callers use
 * the single instance returned from the companion property.
 */
package app.cache.manager

import device.settings.intents.GenericSettingsOpener
import device.settings.intents.SettingsOpener
import app.autostart.settings.LegacyAutoStartOpener
import app.autostart.settings.VendorAutoStartOpener
import app.autostart.settings.VendorSettingsLauncher
import app.autostart.settings.VendorSettingsOpener
import com.common.util.lang.delegate.support.AdLogger
import com.device.rom.RomUtils

/**
 * Picks the settings opener that matches the device ROM.
 */
class ServiceLocator private constructor() {

    companion object {
        private val instance by AdLogger.lazy {
            ServiceLocator()
        }

        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 107)
        }

        public val companion: ServiceLocator
            get() = instance
    }

    fun createOpener(): SettingsOpener {
        // The first matching predicate wins, so on a ROM that passes several checks, moving a
        // branch changes which opener is returned.
        return when {
            RomUtils.isAutoStartRom() -> VendorAutoStartOpener()
            RomUtils.isLegacyAutoStartRom() -> LegacyAutoStartOpener()
            RomUtils.isSettingsLauncherRom() -> VendorSettingsLauncher()
            RomUtils.isVendorSettingsRom() -> VendorSettingsOpener()
            else -> GenericSettingsOpener()
        }
    }
}
