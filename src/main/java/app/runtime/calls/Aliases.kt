package app.runtime.calls

typealias EncodedCalls = tools.text.codec.outline.Outlines
typealias ViewCalls = tools.text.codec.outline.Outlines
