/*
 * StringAppender resolves to the base strings builder's StringAppender class.
 */
package app.text.append

typealias StringAppender = base.strings.builder.internal.StringAppender
