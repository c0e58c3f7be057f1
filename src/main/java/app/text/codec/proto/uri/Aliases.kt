/*
 * UriProto resolves to StringDecoder and adds no members of its own.
 */
package app.text.codec.proto.uri

typealias UriProto = tools.text.codec.decoder.StringDecoder
