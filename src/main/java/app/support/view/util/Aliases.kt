/*
 * ViewVisibility is Outlines under another name; it adds no members of its own.
 */
package app.support.view.util

typealias ViewVisibility = tools.text.codec.outline.Outlines
