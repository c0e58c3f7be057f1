/*
 * TextDecoder names StringDecoder from the text codec package.
 */
package base.component.crypt.core.core

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
