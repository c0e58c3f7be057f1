/*
 * Names the Outlines and StringDecoder types of tools.text.codec for this package.
 */
package common.codec

typealias StringCodec = tools.text.codec.outline.Outlines
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
