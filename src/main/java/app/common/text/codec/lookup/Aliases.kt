/*
 * Re-exports the decoder package's StringLookup under the same simple name.
 */
package app.common.text.codec.lookup

typealias StringLookup = tools.text.codec.decoder.StringLookup
