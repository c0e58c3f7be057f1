/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.protect.strings.codec.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
