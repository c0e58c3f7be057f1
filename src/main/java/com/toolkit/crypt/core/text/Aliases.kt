/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.toolkit.crypt.core.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
