/*
 * Rebuilds fixed strings from byte tables, each with its own key, by passing the bytes through
 * xorBytes and reading the result as UTF-8 text. Every decodeString method builds a fresh array on
 * each call, so the in-place changes made by xorBytes never carry over from one call to the next.
 */
package app.strings

internal object StringDecoder {

    fun decodeString1() = String(xorBytes(byteArrayOf(49, 94, 61, 86, 108, 31, 119, 24, 111, 85, 54, 89, 44, 66, 54), 93))
    fun decodeString2() = String(xorBytes(byteArrayOf(-83, 39, -121, 111, -46, 111, -118, 46, -97, 119, -61, 102, -119, 53, -71, 81, -2, 73, -82, 6, -117, 110, -2, 112, -107, 19, -98, 118, -39, 76), 72))
    fun decodeString3() = String(xorBytes(byteArrayOf(-95, -41, -69, -62, -73, -39), 192))
    fun decodeString4() = String(xorBytes(byteArrayOf(-103, -9, -109, -31, -114, -25, -125, -83, -60, -86, -34, -69, -43, -95, -113, -18, -115, -7, -112, -1, -111, -65, -4, -80, -1, -84, -23, -74, -27, -68, -17, -69, -2, -77, -20, -88, -31, -96, -20, -93, -28, -73), 248))
    fun decodeString5() = String(xorBytes(byteArrayOf(-103, -11, -102, -7, -110, -48, -87, -5, -55), 251))
    fun decodeString6() = String(xorBytes(byteArrayOf(74, 36, 64, 50, 93, 52, 80, 126, 23, 121, 13, 104, 6, 114, 92, 61, 94, 42, 67, 44, 66, 108, 63, 124, 46, 107, 46, 96, 63, 112, 62), 43))
    fun decodeString7() = String(xorBytes(byteArrayOf(-74, -38, -75, -42, -67, -1, -122, -44, -25), 212))
    fun decodeString8() = String(xorBytes(byteArrayOf(-48, -68, -45, -80, -37, -103, -32, -78), 178))
    fun decodeString9() = String(xorBytes(byteArrayOf(96, 15, 98, 7, 61, 78, 38, 73, 62, 4, 103, 8, 125, 19, 103), 8))
    fun decodeString10() =
        String(xorBytes(byteArrayOf(-3, -109, -9, -123, -22, -125, -25, -55, -96, -50, -70, -33, -79, -59, -21, -118, -23, -99, -12, -101, -11, -37, -120, -53, -103, -36, -103, -41, -120, -57, -127, -57), 156))
    fun decodeString11() = String(xorBytes(byteArrayOf(96, 37, 118), 33))
    fun decodeString12() = String(xorBytes(byteArrayOf(107, 29, 113, 2, 103, 4), 10))
    fun decodeString13() = String(xorBytes(byteArrayOf(54, 105, 25, 118, 6, 115, 3, 92, 41, 90, 63, 96, 3, 111, 6, 101, 14), 116))
    fun decodeString14() = String(xorBytes(byteArrayOf(19, 125, 17, 126, 29, 118, 76, 63, 87, 56, 79, 117, 22), 102))

    // Undoes the chained XOR in place: each byte is XORed with its predecessor,
    // the first byte with the given key.
    fun xorBytes(bytes: ByteArray, i: Int): ByteArray {
        // Walks from the last byte down, so each byte is combined with its neighbour before that
        // neighbour is changed. For example, for [5, 6] with key 3, index 1 becomes 6 xor 5 = 3,
        // then index 0 becomes 5 xor 3 = 6, giving [6, 3].
        var index = bytes.size - 1
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index -= 1
        }
        // The key is first cut to a byte, so 192 acts as -64. With an empty array the loop is
        // skipped and this index fails.
        bytes[0] = (bytes[0].toInt() xor i.toByte().toInt()).toByte()
        return bytes
    }
}
