package app.config.model

import app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteStringLookup
import tools.text.codec.decoder.Strings as StringDecoder

object XorStringDecoder {

    // Decoded once when the object is loaded; the results are not kept.
    init {
        ByteStringLookup.decodeBytes(byteArrayOf(), 62)
        ByteStringLookup.decodeBytes(byteArrayOf(), 170)
        StringDecoder.decodeBytes(byteArrayOf(0), 103)
        ByteStringLookup.decodeBytes(byteArrayOf(), 48)
        ByteStringLookup.decodeBytes(byteArrayOf(), 22)
        StringDecoder.decodeBytes(byteArrayOf(-3), 151)
        ByteStringLookup.decodeBytes(byteArrayOf(), 219)
        StringDecoder.decodeBytes(byteArrayOf(70), 42)
        StringDecoder.decodeBytes(byteArrayOf(-63), 172)
        ByteStringLookup.decodeBytes(byteArrayOf(), 198)
        ByteStringLookup.decodeBytes(byteArrayOf(), 27)
        StringDecoder.decodeBytes(byteArrayOf(-109), 227)
        StringDecoder.decodeBytes(byteArrayOf(100), 21)
        StringDecoder.decodeBytes(byteArrayOf(-112), 226)
        StringDecoder.decodeBytes(byteArrayOf(-75), 198)
        StringDecoder.decodeBytes(byteArrayOf(-6), 142)
        ByteStringLookup.decodeBytes(byteArrayOf(), 179)
        StringDecoder.decodeBytes(byteArrayOf(-92), 210)
        ByteStringLookup.decodeBytes(byteArrayOf(), 211)
        StringDecoder.decodeBytes(byteArrayOf(51), 75)
        StringDecoder.decodeBytes(byteArrayOf(69), 60)
        ByteStringLookup.decodeBytes(byteArrayOf(), 121)
        StringDecoder.decodeBytes(byteArrayOf(10, 59), 107)
        ByteStringLookup.decodeBytes(byteArrayOf(), 5)
        StringDecoder.decodeBytes(byteArrayOf(73, 120), 42)
        StringDecoder.decodeBytes(byteArrayOf(), 6)
        ByteStringLookup.decodeBytes(byteArrayOf(), 7)
        StringDecoder.decodeBytes(byteArrayOf(-41, -26), 177)
        ByteStringLookup.decodeBytes(byteArrayOf(), 61)
        StringDecoder.decodeBytes(byteArrayOf(), 205)
        ByteStringLookup.decodeBytes(byteArrayOf(), 172)
        StringDecoder.decodeBytes(byteArrayOf(19, 34), 121)
        ByteStringLookup.decodeBytes(byteArrayOf(), 253)
        StringDecoder.decodeBytes(byteArrayOf(78, 125), 47)
        ByteStringLookup.decodeBytes(byteArrayOf(), 140)
        StringDecoder.decodeBytes(byteArrayOf(), 209)
        StringDecoder.decodeBytes(byteArrayOf(), 88)
        StringDecoder.decodeBytes(byteArrayOf(), 206)
        StringDecoder.decodeBytes(byteArrayOf(67, 113), 37)
        StringDecoder.decodeBytes(byteArrayOf(-51, -1), 170)
        ByteStringLookup.decodeBytes(byteArrayOf(), 161)
        ByteStringLookup.decodeBytes(byteArrayOf(), 167)
        StringDecoder.decodeBytes(byteArrayOf(), 196)
        ByteStringLookup.decodeBytes(byteArrayOf(), 79)
        ByteStringLookup.decodeBytes(byteArrayOf(), 235)
        ByteStringLookup.decodeBytes(byteArrayOf(), 36)
    }

    fun decode(s: String): String? {
        when (s.hashCode()) {
            101 -> if (s == StringDecoder.decodeBytes(byteArrayOf(45), 72)) return unmask(byteArrayOf(), 8, 67)
            102 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 110)) return unmask(byteArrayOf(), 11, 230)
            103 -> if (s == StringDecoder.decodeBytes(byteArrayOf(4), 99)) return unmask(byteArrayOf(), 13, 204)
            104 -> if (s == StringDecoder.decodeBytes(byteArrayOf(76), 36)) return unmask(byteArrayOf(), 8, 248)
            105 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 87)) return unmask(byteArrayOf(), 10, 12)
            106 -> if (s == StringDecoder.decodeBytes(byteArrayOf(111), 5)) return unmask(byteArrayOf(), 8, 137)
            107 -> if (s == StringDecoder.decodeBytes(byteArrayOf(21), 126)) return unmask(byteArrayOf(), 12, 6)
            108 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 233)) return unmask(byteArrayOf(), 13, 120)
            109 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-5), 150)) return unmask(byteArrayOf(), 13, 4)
            110 -> if (s == StringDecoder.decodeBytes(byteArrayOf(121), 23)) return unmask(byteArrayOf(), 8, 198)
            111 -> if (s == StringDecoder.decodeBytes(byteArrayOf(43), 68)) return unmask(byteArrayOf(), 12, 35)
            112 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 97)) return unmask(byteArrayOf(), 12, 241)
            113 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-123), 244)) return unmask(byteArrayOf(), 10, 104)
            114 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-48), 162)) return unmask(byteArrayOf(), 14, 39)
            115 -> if (s == StringDecoder.decodeBytes(byteArrayOf(88), 43)) return unmask(byteArrayOf(), 11, 146)
            116 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 34)) return unmask(byteArrayOf(), 10, 25)
            117 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-127), 244)) return unmask(byteArrayOf(), 8, 90)
            118 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 221)) return unmask(byteArrayOf(), 11, 76)
            119 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-23), 158)) return unmask(byteArrayOf(), 13, 221)
            120 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 18)) return unmask(byteArrayOf(), 6, 213)
            121 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 79)) return unmask(byteArrayOf(), 9, 130)
            122 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-102), 224)) return unmask(byteArrayOf(), 11, 90)
            3056 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 108)) return unmask(byteArrayOf(), 9, 37)
            3057 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 9)) return unmask(byteArrayOf(), 3, 58)
            3058 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 164)) return unmask(byteArrayOf(), 3, 233)
            3059 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-104, -84), 249)) return unmask(byteArrayOf(), 5, 70)
            3060 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-122, -77), 231)) return unmask(byteArrayOf(), 4, 132)
            3061 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 249)) return unmask(byteArrayOf(), 5, 39)
            3062 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 58)) return unmask(byteArrayOf(), 5, 19)
            3063 -> if (s == StringDecoder.decodeBytes(byteArrayOf(3, 59), 98)) return unmask(byteArrayOf(), 6, 185)
            3064 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 133)) return unmask(byteArrayOf(), 8, 194)
            3087 -> if (s == StringDecoder.decodeBytes(byteArrayOf(73, 120), 43)) return unmask(byteArrayOf(), 7, 194)
            3088 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 192)) return unmask(byteArrayOf(), 4, 22)
            3118 -> if (s == StringDecoder.decodeBytes(byteArrayOf(), 77)) return unmask(byteArrayOf(), 11, 27)
            3119 -> if (s == StringDecoder.decodeBytes(byteArrayOf(), 197)) return unmask(byteArrayOf(), 3, 19)
            3149 -> if (s == StringDecoder.decodeBytes(byteArrayOf(), 219)) return unmask(byteArrayOf(), 7, 225)
            3150 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 46)) return unmask(byteArrayOf(), 3, 111)
            3180 -> if (s == StringDecoder.decodeBytes(byteArrayOf(83, 98), 54)) return unmask(byteArrayOf(), 6, 47)
            3181 -> if (s == StringDecoder.decodeBytes(byteArrayOf(), 209)) return unmask(byteArrayOf(), 3, 146)
            3211 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 219)) return unmask(byteArrayOf(), 14, 57)
            3212 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 172)) return unmask(byteArrayOf(), 4, 69)
            3242 -> if (s == StringDecoder.decodeBytes(byteArrayOf(71, 118), 32)) return unmask(byteArrayOf(), 11, 176)
            3243 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 224)) return unmask(byteArrayOf(), 3, 189)
            3273 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 31)) return unmask(byteArrayOf(), 13, 58)
            3304 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 212)) return unmask(byteArrayOf(), 14, 59)
            3335 -> if (s == ByteStringLookup.decodeBytes(byteArrayOf(), 140)) return unmask(byteArrayOf(), 9, 216)
            3366 -> if (s == StringDecoder.decodeBytes(byteArrayOf(), 130)) return unmask(byteArrayOf(), 4, 154)
            3397 -> if (s == StringDecoder.decodeBytes(byteArrayOf(-118, -69), 230)) return unmask(byteArrayOf(), 2, 124)
            3428 -> if (s == StringDecoder.decodeBytes(byteArrayOf(30, 47), 115)) return unmask(byteArrayOf(), 6, 252)
        }
        return null
    }

    // Undoes a chained XOR: every byte from [last] down to 1 is XORed with the one before it,
    // then the first byte with [key].
    private fun unmask(bytes: ByteArray, last: Int, key: Int): String {
        for (index in last downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
