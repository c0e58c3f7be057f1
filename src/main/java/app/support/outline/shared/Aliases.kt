/*
 * Re-exports Outlines under its own name so this package needs no import.
 */
package app.support.outline.shared

typealias Outlines = tools.text.codec.outline.Outlines
