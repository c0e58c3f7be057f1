package app.resources.strings.decoder.bytes

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
