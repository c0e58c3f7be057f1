/*
 * The same BuilderStrings alias for Outlines, in the helpers package.
 */
package app.text.builder.helpers

typealias BuilderStrings = tools.text.codec.outline.Outlines
