package app.runtime.invoke.dynamic

typealias DynamicCalls = tools.text.codec.outline.Outlines
