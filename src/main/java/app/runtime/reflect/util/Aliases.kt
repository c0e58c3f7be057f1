package app.runtime.reflect.util

typealias LogUtil = tools.text.codec.outline.Outlines
