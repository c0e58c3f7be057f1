/*
 * Two more names in crypto code for the one StringDecoder type.
 */
package app.crypto

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias TextCipher = tools.text.codec.decoder.StringDecoder
