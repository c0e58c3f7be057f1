/*
 * Gives Outlines five more names in this package, and all of them refer to one type.
 */
package app.util.text.builder

typealias DecodedSuffix = tools.text.codec.outline.Outlines
typealias LogUtil = tools.text.codec.outline.Outlines
typealias TextBuilders = tools.text.codec.outline.Outlines
typealias TextJoins = tools.text.codec.outline.Outlines
typealias StringBuilders = tools.text.codec.outline.Outlines
