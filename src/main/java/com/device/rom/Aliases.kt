/*
 * Gives app.device.rom.RomDetector the name RomUtils in the com.device.rom package.
 */
package com.device.rom

typealias RomUtils = app.device.rom.RomDetector
