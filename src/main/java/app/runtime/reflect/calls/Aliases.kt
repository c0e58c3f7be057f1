package app.runtime.reflect.calls

typealias Invoker = tools.text.codec.outline.Outlines
