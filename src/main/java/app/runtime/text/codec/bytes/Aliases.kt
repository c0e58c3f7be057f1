package app.runtime.text.codec.bytes

typealias ByteDecoder = tools.text.codec.decoder.StringDecoder
