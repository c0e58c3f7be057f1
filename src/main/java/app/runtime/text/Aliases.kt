package app.runtime.text

typealias StringCodec = tools.text.codec.decoder.StringDecoder
