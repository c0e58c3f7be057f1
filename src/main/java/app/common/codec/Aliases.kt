package app.common.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
