/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as ByteStringLookup.
 */
package com.security.codec.text.strings

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
