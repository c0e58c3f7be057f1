/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringCodec.
 */
package com.guard.text.codec.core

typealias StringCodec = tools.text.codec.decoder.StringDecoder
