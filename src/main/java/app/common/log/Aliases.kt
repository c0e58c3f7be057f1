package app.common.log

typealias LogUtil = tools.text.codec.outline.Outlines
