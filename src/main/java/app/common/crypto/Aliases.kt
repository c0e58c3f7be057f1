package app.common.crypto

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
