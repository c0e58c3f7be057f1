/*
 * TextHelper names Outlines here; the target class supplies every member.
 */
package app.strings.text

typealias TextHelper = tools.text.codec.outline.Outlines
