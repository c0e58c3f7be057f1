/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package com.protect.text.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
