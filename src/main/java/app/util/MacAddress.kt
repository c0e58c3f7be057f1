/*
 * Reads a hardware address string, first from a network interface whose name matches a decoded
 * constant, and otherwise from a file. getMacAddress falls back to the file only when the
 * interface lookup returns null, which happens when no interface matches or enumeration throws. A
 * matching interface without a hardware address returns an empty string, which stops the fallback.
 */
package app.util

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections
import shared.support.strings.crypto.decoder.StringDecoder
import vendor.strings.crypto.runtime.TextDecoder

object MacAddress {

    fun getMacAddress(): String? = fromNetworkInterfaces() ?: fromFile()

    private fun fromNetworkInterfaces(): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                // Only the first interface whose name matches is examined, because the loop
                // returns from inside this branch.
                if (intf.name == StringDecoder.decode(byteArrayOf(), 25)) {
                    var macAddressBytes = intf.hardwareAddress ?: return ""
                    val macAddressBuilder = StringBuilder()
                    for (byte in macAddressBytes) {
                        val format = StringDecoder.decode(byteArrayOf(), 155)
                        // Each byte is appended using the same decoded format pattern, which is
                        // decoded again for every byte.
                        macAddressBuilder.append(String.format(format, byte))
                    }
                    // drop the trailing separator
                    if (macAddressBuilder.isNotEmpty()) {
                        macAddressBuilder.deleteCharAt(macAddressBuilder.length - 1)
                    }
                    return macAddressBuilder.toString()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    private fun fromFile(): String? {
        var fis: FileInputStream? = null
        var sw: StringWriter? = null
        var reader: BufferedReader? = null
        return try {
            // The whole file content is returned as read, with no trimming or parsing, so the
            // result holds whatever the file holds.
            fis = FileInputStream(StringDecoder.decode(byteArrayOf(), 3))
            sw = StringWriter()
            val b = CharArray(2048)
            reader = BufferedReader(
                InputStreamReader(
                    fis, TextDecoder.decode(byteArrayOf(), 212)
                )
            )

            var n: Int
            // read returns the number of characters it filled, and -1 at the end of the stream,
            // which ends the loop.
            while (reader.read(b).also { n = it } != -1) {
                sw.write(b, 0, n)
            }
            sw.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        } finally {
            // Readers are closed in the reverse order of creation. Each is null-checked because
            // the try block may fail before that variable is assigned.
            reader?.close()
            sw?.close()
            fis?.close()
        }
    }
}
