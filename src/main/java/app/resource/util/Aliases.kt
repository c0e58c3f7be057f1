package app.resource.util

typealias LogUtil = tools.text.codec.outline.Outlines
