/*
 * TextCipher here is another name for the shared string decoder.
 */
package lib.strings.cipher.core

typealias TextCipher = tools.text.codec.decoder.StringDecoder
