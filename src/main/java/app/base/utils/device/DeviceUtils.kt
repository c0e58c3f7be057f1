/*
 * Exposes RomDetector's vendor-settings ROM check as a top-level function.
 */
package app.base.utils.device

import app.device.rom.RomDetector

fun isVivoDevice(): Boolean = RomDetector.isVendorSettingsRom()
