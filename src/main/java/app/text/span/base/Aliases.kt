/*
 * TextHelper resolves to Outlines in app.text.span.base.
 */
package app.text.span.base

typealias TextHelper = tools.text.codec.outline.Outlines
