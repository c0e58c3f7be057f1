package app.runtime.calls.encoded

typealias EncodedCalls = tools.text.codec.outline.Outlines
