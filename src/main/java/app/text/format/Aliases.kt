/*
 * BuilderStrings resolves to Outlines in app.text.format.
 */
package app.text.format

typealias BuilderStrings = tools.text.codec.outline.Outlines
