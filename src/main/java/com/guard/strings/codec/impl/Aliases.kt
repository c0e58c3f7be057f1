/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.guard.strings.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
