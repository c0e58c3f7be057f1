/*
 * Lets this package use the base StringAppender without its full path.
 */
package lib.strings.builder

typealias StringAppender = base.strings.builder.internal.StringAppender
