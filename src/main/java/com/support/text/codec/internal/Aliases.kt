/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.support.text.codec.internal

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
