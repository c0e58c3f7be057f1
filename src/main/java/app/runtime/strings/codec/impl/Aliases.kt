package app.runtime.strings.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
