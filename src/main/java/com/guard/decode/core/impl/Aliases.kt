/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.guard.decode.core.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
