/*
 * DecodingAppender and TextBuilder are both Outlines under other names.
 */
package app.text.builder.impl

typealias DecodingAppender = tools.text.codec.outline.Outlines
typealias TextBuilder = tools.text.codec.outline.Outlines
