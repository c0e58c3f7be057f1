/*
 * BuilderStrings stands for Outlines within app.text.builder.core.
 */
package app.text.builder.core

typealias BuilderStrings = tools.text.codec.outline.Outlines
