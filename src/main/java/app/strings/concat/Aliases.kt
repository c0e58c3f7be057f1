/*
 * StringConcat is Outlines under another name for Kotlin code in this package.
 */
package app.strings.concat

typealias StringConcat = tools.text.codec.outline.Outlines
