/*
 * CallHelper is Outlines under another name within this package.
 */
package app.support.helper.calls

typealias CallHelper = tools.text.codec.outline.Outlines
