/*
 * Gives the codec's Outlines the name StringBuilderDecoder in this package.
 */
package runtime.strings.builder

typealias StringBuilderDecoder = tools.text.codec.outline.Outlines
