/*
 * Lets Kotlin code in app.strings.append call Outlines under the name DecodingAppender.
 */
package app.strings.append

typealias DecodingAppender = tools.text.codec.outline.Outlines
