package app.runtime.text.decode.bytes

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
