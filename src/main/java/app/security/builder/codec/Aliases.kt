/*
 * Gives tools.text.codec.outline.Outlines the local name BuilderTextDecoder in this package.
 */
package app.security.builder.codec

typealias BuilderTextDecoder = tools.text.codec.outline.Outlines
