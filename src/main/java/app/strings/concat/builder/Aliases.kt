/*
 * The same alias as in app.strings.concat: StringConcat stands for Outlines here.
 */
package app.strings.concat.builder

typealias StringConcat = tools.text.codec.outline.Outlines
