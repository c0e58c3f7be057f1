package app.res

typealias Strings = tools.text.codec.decoder.StringDecoder
