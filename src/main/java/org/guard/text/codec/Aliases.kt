/*
 * Gives the codec's StringDecoder the name TextDecoder in this package.
 */
package org.guard.text.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
