/*
 * ViewStringHelper is Outlines under another name, usable from Kotlin in this package.
 */
package app.strings.view

typealias ViewStringHelper = tools.text.codec.outline.Outlines
