/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.resources.strings.bytes.array

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
