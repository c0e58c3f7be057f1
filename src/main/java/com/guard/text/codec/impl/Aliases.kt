/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as TextCodec.
 */
package com.guard.text.codec.impl

typealias TextCodec = tools.text.codec.decoder.StringDecoder
