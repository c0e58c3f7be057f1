/*
 * A third StringConcat alias for Outlines, scoped to app.strings.concat.text.
 */
package app.strings.concat.text

typealias StringConcat = tools.text.codec.outline.Outlines
