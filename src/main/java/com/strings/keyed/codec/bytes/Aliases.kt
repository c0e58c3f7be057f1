/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as ByteStringDecoder.
 */
package com.strings.keyed.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
