/*
 * Makes twenty-nine decode calls in one fixed order from the object's initializer, mixing a
 * decoder imported under the alias ByteStringLookup with ByteStringDecoder. The object declares
 * nothing else, so referencing ConstantsHolder only runs this sequence.
 */
package app.constants

import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import textcodec.core.runtime.decoding.ByteStringDecoder

// Runs the string decoders once, when the object is first loaded.
object ConstantsHolder {
    init {
        // Every call passes an empty byte array, so the integer argument is the only input that
        // varies between calls; across all calls it lies between 2 and 255.
        ByteStringLookup.decode(byteArrayOf(), 94)
        ByteStringDecoder.decode(byteArrayOf(), 181)
        ByteStringDecoder.decode(byteArrayOf(), 99)
        ByteStringLookup.decode(byteArrayOf(), 65)
        ByteStringDecoder.decode(byteArrayOf(), 148)
        ByteStringDecoder.decode(byteArrayOf(), 252)
        ByteStringLookup.decode(byteArrayOf(), 128)
        ByteStringDecoder.decode(byteArrayOf(), 134)
        ByteStringLookup.decode(byteArrayOf(), 197)
        ByteStringDecoder.decode(byteArrayOf(), 165)
        ByteStringDecoder.decode(byteArrayOf(), 138)
        ByteStringLookup.decode(byteArrayOf(), 160)
        ByteStringDecoder.decode(byteArrayOf(), 6)
        ByteStringLookup.decode(byteArrayOf(), 255)
        ByteStringLookup.decode(byteArrayOf(), 36)
        ByteStringLookup.decode(byteArrayOf(), 43)
        ByteStringLookup.decode(byteArrayOf(), 2)
        ByteStringDecoder.decode(byteArrayOf(), 91)
        ByteStringDecoder.decode(byteArrayOf(), 143)
        ByteStringLookup.decode(byteArrayOf(), 80)
        ByteStringDecoder.decode(byteArrayOf(), 218)
        ByteStringDecoder.decode(byteArrayOf(), 221)
        ByteStringLookup.decode(byteArrayOf(), 188)
        ByteStringLookup.decode(byteArrayOf(), 64)
        ByteStringDecoder.decode(byteArrayOf(), 194)
        ByteStringLookup.decode(byteArrayOf(), 200)
        ByteStringDecoder.decode(byteArrayOf(), 223)
        ByteStringLookup.decode(byteArrayOf(), 96)
        // An exception from any call aborts object initialization, so the calls after it do not
        // run.
        ByteStringLookup.decode(byteArrayOf(), 62)
    }
}
