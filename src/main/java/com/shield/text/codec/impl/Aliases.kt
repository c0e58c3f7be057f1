/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringCodec.
 */
package com.shield.text.codec.impl

typealias StringCodec = tools.text.codec.decoder.StringDecoder
