/*
 * StringCodec stands for StringDecoder, whose members code here sees as they are.
 */
package app.support.codec

typealias StringCodec = tools.text.codec.decoder.StringDecoder
