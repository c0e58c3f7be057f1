/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as ByteStringDecoder.
 */
package com.util.text

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
