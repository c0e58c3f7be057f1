/*
 * Here Strings resolves to the StringDecoder object, not the Strings forwarding object.
 */
package shared.core.util.text

typealias Strings = tools.text.codec.decoder.StringDecoder
