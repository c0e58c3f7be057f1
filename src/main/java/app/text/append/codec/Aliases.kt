/*
 * The same StringAppender alias as in app.text.append, for its codec subpackage.
 */
package app.text.append.codec

typealias StringAppender = base.strings.builder.internal.StringAppender
