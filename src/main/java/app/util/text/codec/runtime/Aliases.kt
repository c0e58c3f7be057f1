/*
 * Lets this package name the Strings type as Check; both are one type.
 */
package app.util.text.codec.runtime

typealias Check = tools.text.codec.decoder.Strings
