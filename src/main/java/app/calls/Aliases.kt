package app.calls

typealias Invoker = tools.text.codec.outline.Outlines
