/*
 * ResourceIds is simply another name for the StringDecoder type.
 */
package app.text.codec.basic.table

typealias ResourceIds = tools.text.codec.decoder.StringDecoder
